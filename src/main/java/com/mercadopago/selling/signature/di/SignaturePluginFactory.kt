/*
 * Builds a SignaturePlugin by wrapping the SignaturePluginImpl fetched from the ServiceLocator, so
 * that implementation must be registered before this runs; a located object of another type makes
 * the cast throw.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.plugin.SignaturePlugin
import com.mercadopago.selling.signature.plugin.SignaturePluginImpl

object SignaturePluginFactory : () -> SignaturePlugin {
    override fun invoke(): SignaturePlugin =
        SignaturePlugin(
            ServiceLocator.locate(SignaturePluginImpl::class.java) as SignaturePluginImpl
        )
}
