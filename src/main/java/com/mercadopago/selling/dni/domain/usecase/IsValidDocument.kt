/*
 * Carries only a DniStepPlugin, public as documentPluginRepository, and adds no methods.
 */
package com.mercadopago.selling.dni.domain.usecase

import com.mercadopago.selling.data.plugin.dni.DniStepPlugin

internal class IsValidDocument(
    val documentPluginRepository: DniStepPlugin
)
