package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentDetailMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentSummaryMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece o mapper a partir do PaymentDetailMapper.
 */
internal object PaymentSummaryMapperProvider : () -> PaymentSummaryMapper by {
    /**
     * PaymentDetailMapper must be available from ServiceLocator when this runs.
     * PaymentReceiptMapper in turn depends on this mapper.
     */
    PaymentSummaryMapper(
        paymentDetailMapper = ServiceLocator.get(PaymentDetailMapper::class.java)
    )
}
