/*
 * Returns a new PaymentRequestMapper on every invocation, with nothing taken from the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentRequestMapper

internal object PaymentMappersModuleLoad2 : () -> PaymentRequestMapper {
    override fun invoke(): PaymentRequestMapper = PaymentRequestMapper()
}
