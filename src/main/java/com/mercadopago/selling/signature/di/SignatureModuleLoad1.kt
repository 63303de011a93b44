/*
 * Each invocation builds a new SignaturePluginFactory, passing it the SignatureDataSource looked
 * up through ServiceLocator.instance at call time rather than when the object loads.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.data.plugin.signature.SignatureDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.plugin.SignaturePluginFactory

@Suppress("FunctionName")
internal object SignatureModuleLoad1 : () -> SignaturePluginFactory {
    override fun invoke(): SignaturePluginFactory = SignaturePluginFactory(
        ServiceLocator.instance.get(SignatureDataSource::class.java)
    )
}
