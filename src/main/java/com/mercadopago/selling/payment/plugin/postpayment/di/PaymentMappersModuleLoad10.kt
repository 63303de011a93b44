/*
 * Builds a PaymentBatchMapper around the PaymentItemMapper from the ServiceLocator, which
 * PaymentMappersModuleLoad9 can create. PaymentMappersModuleLoad11 in turn needs this batch
 * mapper.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentBatchMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentItemMapper

internal object PaymentMappersModuleLoad10 : () -> PaymentBatchMapper {
    override fun invoke(): PaymentBatchMapper = ServiceLocator.instance.run {
        PaymentBatchMapper(get(PaymentItemMapper::class.java))
    }
}
