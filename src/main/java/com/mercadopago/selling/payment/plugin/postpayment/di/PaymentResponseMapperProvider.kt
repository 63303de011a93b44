package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentResponseMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece uma nova instância do mapper.
 */
internal object PaymentResponseMapperProvider : () -> PaymentResponseMapper by {
    /**
     * No constructor arguments, so every invoke() returns a distinct PaymentResponseMapper.
     */
    PaymentResponseMapper()
}
