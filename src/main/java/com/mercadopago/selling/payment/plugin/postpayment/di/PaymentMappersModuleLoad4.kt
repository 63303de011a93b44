/*
 * Returns a new PaymentStatusMapper on every invocation, with nothing taken from the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentStatusMapper

internal object PaymentMappersModuleLoad4 : () -> PaymentStatusMapper {
    override fun invoke(): PaymentStatusMapper = PaymentStatusMapper()
}
