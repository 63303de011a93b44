package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentStatusMapper

/**
 * DI para um mapper de pagamento
 * 
 * Fornece uma nova instância do mapper.
 */
internal object PaymentStatusMapperProvider : () -> PaymentStatusMapper by {
    /**
     * No constructor arguments, so every invoke() returns a distinct PaymentStatusMapper.
     */
    PaymentStatusMapper()
}
