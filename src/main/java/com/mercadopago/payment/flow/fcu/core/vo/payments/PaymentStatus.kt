/*
 * Treats a payment as approved only when its status exactly equals "approved", with case counted.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

fun PaymentPostResponse.paymentIsApproved() = status == "approved"
