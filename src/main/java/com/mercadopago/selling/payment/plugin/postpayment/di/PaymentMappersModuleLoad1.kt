/*
 * Returns a new PaymentResponseMapper on every invocation. It has no dependencies, so it can run
 * before any other factory.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentResponseMapper

internal object PaymentMappersModuleLoad1 : () -> PaymentResponseMapper {
    override fun invoke(): PaymentResponseMapper = PaymentResponseMapper()
}
