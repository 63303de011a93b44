/*
 * Holds a voucher's otp and valera strings with a numeric service id.
 */
package com.mercadopago.selling.data.domain.model

data class VoucherModel(
    val otp: String,
    val valera: String,
    val serviceId: Int
)
