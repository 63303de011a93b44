/*
 * Builds a PaymentSummaryMapper on the PaymentBatchMapper from the ServiceLocator. This is the
 * last link of the item, batch and summary chain, so the item and batch mappers must resolve
 * first.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentBatchMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentSummaryMapper

internal object PaymentMappersModuleLoad11 : () -> PaymentSummaryMapper {
    override fun invoke(): PaymentSummaryMapper = ServiceLocator.instance.run {
        PaymentSummaryMapper(get(PaymentBatchMapper::class.java))
    }
}
