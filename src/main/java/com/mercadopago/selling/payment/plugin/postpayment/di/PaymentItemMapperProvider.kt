package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentItemMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece uma nova instância do mapper.
 */
internal object PaymentItemMapperProvider : () -> PaymentItemMapper by {
    /**
     * No constructor arguments, so every invoke() returns a distinct PaymentItemMapper.
     */
    PaymentItemMapper()
}
