/*
 * Success and error URLs, either of which may be null.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class UrlInfoExtensions(
    val urlSuccess: String?,
    val urlError: String?
)
