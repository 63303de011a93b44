/*
 * Returns a new PaymentDetailMapper on every invocation, with nothing taken from the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentDetailMapper

internal object PaymentMappersModuleLoad3 : () -> PaymentDetailMapper {
    override fun invoke(): PaymentDetailMapper = PaymentDetailMapper()
}
