/*
 * Wraps a DniStepPlugin as public documentPluginRepository and defines no further behavior.
 */
package com.mercadopago.selling.dni.domain.usecase

import com.mercadopago.selling.data.plugin.dni.DniStepPlugin

internal class HasSellerDocument(
    val documentPluginRepository: DniStepPlugin
)
