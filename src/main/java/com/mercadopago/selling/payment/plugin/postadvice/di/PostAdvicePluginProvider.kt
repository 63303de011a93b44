package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceDomainService
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase

/**
 * DI para o plugin de Post-Advice
 * 
 * Fornece o plugin de Post-Advice. Integra use case e domain service.
 */
internal object PostAdvicePluginProvider : () -> PostAdvicePlugin by {
    /**
     * Builds the payment.plugin.postadvice PostAdvicePlugin, resolving both dependencies per call.
     * The use case it receives itself needs the other, data-layer PostAdvicePlugin.
     */
    PostAdvicePlugin(
        postAdviceUseCase = ServiceLocator.get(PostAdviceUseCase::class.java),
        postAdviceDomainService = ServiceLocator.get(PostAdviceDomainService::class.java)
    )
}
