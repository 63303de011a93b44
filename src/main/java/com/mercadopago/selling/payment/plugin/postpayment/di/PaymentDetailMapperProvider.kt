package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentDetailMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece uma nova instância do mapper.
 */
internal object PaymentDetailMapperProvider : () -> PaymentDetailMapper by {
    /**
     * No constructor arguments, so every invoke() returns a distinct PaymentDetailMapper.
     */
    PaymentDetailMapper()
}
