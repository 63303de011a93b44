package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentErrorMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece uma nova instância do mapper.
 */
internal object PaymentErrorMapperProvider : () -> PaymentErrorMapper by {
    /**
     * No constructor arguments, so every invoke() returns a distinct PaymentErrorMapper.
     */
    PaymentErrorMapper()
}
