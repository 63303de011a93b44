package com.mercadopago.selling.data.plugin.invoice

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class InvoiceValidationPlugin(
    val dataRepositoryMarker: DataRepositoryMarker
) : Plugin
