/*
 * Holds the dynamic financing plugin repository as a public property and declares no behavior of
 * its own.
 */
package com.mercadopago.selling.dynamicfinancing.domain.usecase

import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPluginRepository

internal class SetDynamicFinancingErrorUseCase(
    val dynamicFinancingPluginRepository: DynamicFinancingPluginRepository,
)
