/*
 * Holds a DniStepPlugin, exposed as documentPluginRepository, with no logic of its own.
 */
package com.mercadopago.selling.dni.domain.usecase

import com.mercadopago.selling.data.plugin.dni.DniStepPlugin

internal class GetDocumentInput(
    val documentPluginRepository: DniStepPlugin,
)
