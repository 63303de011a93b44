/*
 * Wraps one financingFee list whose elements are untyped and may be null.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.model

data class InitResponse(
    val financingFee: List<Any?>
)
