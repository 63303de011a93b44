package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper

/**
 * DI para o mapper de PostAdvice
 * 
 * Fornece uma nova instância do mapper de PostAdvice.
 */
internal object PostAdviceMapperProvider : () -> PostAdviceMapper by {
    /**
     * No dependencies, so every invoke() returns a separate PostAdviceMapper.
     */
    PostAdviceMapper()
}
