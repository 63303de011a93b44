/*
 * Creates a SignaturePluginImpl around the SignatureDataPlugin held by the ServiceLocator, so the
 * data plugin has to be registered before this factory is invoked, or the cast fails.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.data.plugin.signature.SignatureDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.plugin.SignaturePluginImpl

object SignaturePluginImplFactory : () -> SignaturePluginImpl {
    override fun invoke(): SignaturePluginImpl =
        SignaturePluginImpl(
            ServiceLocator.locate(
                SignatureDataPlugin::class.java
            ) as SignatureDataPlugin
        )
}
