/*
 * Returns a new PaymentMethodMapper on every invocation, with nothing taken from the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentMethodMapper

internal object PaymentMappersModuleLoad7 : () -> PaymentMethodMapper {
    override fun invoke(): PaymentMethodMapper = PaymentMethodMapper()
}
