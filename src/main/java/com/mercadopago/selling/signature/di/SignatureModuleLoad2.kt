/*
 * Each invocation wraps a SignaturePluginFactory, looked up through ServiceLocator.instance at
 * call time, in a new SignaturePluginImpl; that is the type SignatureModuleLoad1 builds.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.plugin.SignaturePluginFactory
import com.mercadopago.selling.signature.plugin.SignaturePluginImpl

@Suppress("FunctionName")
internal object SignatureModuleLoad2 : () -> SignaturePluginImpl {
    override fun invoke(): SignaturePluginImpl = SignaturePluginImpl(
        ServiceLocator.instance.get(SignaturePluginFactory::class.java)
    )
}
