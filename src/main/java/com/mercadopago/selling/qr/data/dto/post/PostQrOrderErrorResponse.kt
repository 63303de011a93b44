/*
 * Holds the error and message fields returned when a QR order post fails.
 */
package com.mercadopago.selling.qr.data.dto.post

data class PostQrOrderErrorResponse(
    val error: String?,
    val message: String?
)
