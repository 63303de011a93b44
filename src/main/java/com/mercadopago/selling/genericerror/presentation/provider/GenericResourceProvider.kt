package com.mercadopago.selling.genericerror.presentation.provider

/**
 * The generic error screen's resource provider under the name its mapper factories use.
 */
typealias GenericResourceProvider = ResourceProvider
