/*
 * Wraps the PostAdviceDataPlugin resolved from the ServiceLocator in a PostAdviceDomainPlugin.
 * PostAdvicePluginModuleLoad2 then needs this plugin to build the top-level PostAdvicePlugin.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.data.plugin.postadvice.PostAdviceDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceDomainPlugin

internal object PostAdvicePluginModuleLoad1 : () -> PostAdviceDomainPlugin {
    override fun invoke(): PostAdviceDomainPlugin = ServiceLocator.instance.run {
        PostAdviceDomainPlugin(
            get(PostAdviceDataPlugin::class.java)
        )
    }
}
