package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceDomainService

/**
 * DI para o domain service de PostAdvice
 * 
 * Fornece o domain service de PostAdvice a partir do plugin.
 */
internal object PostAdviceDomainServiceProvider : () -> PostAdviceDomainService by {
    /**
     * This plugin is the data.plugin.postadvice type, not the PostAdvicePlugin that
     * PostAdvicePluginProvider builds.
     */
    PostAdviceDomainService(
        plugin = ServiceLocator.get(PostAdvicePlugin::class.java)
    )
}
