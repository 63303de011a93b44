/*
 * Builds the top-level PostAdvicePlugin, which no other factory here depends on. It pairs the
 * PostAdviceUseCase with the PostAdviceDomainPlugin, both resolved from the ServiceLocator, so the
 * factories those two depend on must be resolvable first.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceDomainPlugin
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase

internal object PostAdvicePluginModuleLoad2 : () -> PostAdvicePlugin {
    override fun invoke(): PostAdvicePlugin = ServiceLocator.instance.run {
        PostAdvicePlugin(
            get(PostAdviceUseCase::class.java),
            get(PostAdviceDomainPlugin::class.java)
        )
    }
}
