/*
 * Holds an error payload whose error and message fields may each be null.
 */
package com.mercadopago.selling.qr.data.dto.get

internal data class GetQrOrderErrorResponse(
    val error: String?,
    val message: String?
)
