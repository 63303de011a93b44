/*
 * Returns a new PaymentAmountMapper on every invocation, with nothing taken from the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentAmountMapper

internal object PaymentMappersModuleLoad6 : () -> PaymentAmountMapper {
    override fun invoke(): PaymentAmountMapper = PaymentAmountMapper()
}
