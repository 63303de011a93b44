/*
 * Keeps a DniStepPlugin in documentPluginRepository and declares nothing else.
 */
package com.mercadopago.selling.dni.domain.usecase

import com.mercadopago.selling.data.plugin.dni.DniStepPlugin

internal class SaveDocument(
    val documentPluginRepository: DniStepPlugin
)
