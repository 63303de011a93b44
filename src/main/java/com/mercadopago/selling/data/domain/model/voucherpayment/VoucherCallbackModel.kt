/*
 * Groups a valera string, an integer serviceId and an isRutPayment flag.
 */
package com.mercadopago.selling.data.domain.model.voucherpayment

data class VoucherCallbackModel(
    val valera: String,
    val serviceId: Int,
    val isRutPayment: Boolean
)
