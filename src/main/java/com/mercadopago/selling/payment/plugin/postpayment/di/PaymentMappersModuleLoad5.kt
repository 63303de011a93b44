/*
 * Creates a new PaymentErrorMapper per call and needs no other registered dependency.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentErrorMapper

internal object PaymentMappersModuleLoad5 : () -> PaymentErrorMapper {
    override fun invoke(): PaymentErrorMapper = PaymentErrorMapper()
}
