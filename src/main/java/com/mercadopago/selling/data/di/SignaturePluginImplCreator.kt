/*
 * Builds a SignaturePluginImpl from the located SellingDataSource alone.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.signature.SignaturePluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * This returns the concrete type, while SignaturePluginCreator exposes the same class as
 * SignaturePlugin with a mapper.
 */
internal object SignaturePluginImplCreator : () -> SignaturePluginImpl {
    override fun invoke(): SignaturePluginImpl {
        return SignaturePluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
