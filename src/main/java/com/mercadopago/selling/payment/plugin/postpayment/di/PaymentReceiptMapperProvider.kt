package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentReceiptMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentSummaryMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece o mapper a partir do PaymentSummaryMapper.
 */
internal object PaymentReceiptMapperProvider : () -> PaymentReceiptMapper by {
    /**
     * The chain runs receipt, then summary, then detail mapper. This call fetches only
     * PaymentSummaryMapper, and does so at invocation time.
     */
    PaymentReceiptMapper(
        paymentSummaryMapper = ServiceLocator.get(PaymentSummaryMapper::class.java)
    )
}
