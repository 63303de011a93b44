/*
 * Supplies a CongratsRemoteConfigSource built around the SellingCoreConfig held by ServiceLocator.
 * The config is resolved at each call, so every invocation creates a new source.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.core.domain.model.SellingCoreConfig
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteConfigSource

@Suppress("FunctionName")
internal object CongratsRemoteConfigSourceProvider : () -> CongratsRemoteConfigSource  {

    override fun invoke(): CongratsRemoteConfigSource {
        return CongratsRemoteConfigSource(
            config = ServiceLocator.get(SellingCoreConfig::class.java)
        )
    }
}
