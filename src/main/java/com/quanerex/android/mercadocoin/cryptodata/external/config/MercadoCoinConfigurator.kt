/*
 * Sets up the crypto feature at startup. It keeps the given context, registers a lifecycle router
 * for this configurator on the event bus, and publishes a CryptoAppContext wrapping the context
 * into CryptoConfigHolder.
 */
package com.quanerex.android.mercadocoin.cryptodata.external.config

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dynamic.utils.LifecycleEventRouter

class MercadoCoinConfigurator : Configurable {

    private lateinit var context: Context

    override fun configure(context: Context) {
        this.context = context
        EventBus.registerLifecycleSubscriber(LifecycleEventRouter(this, 2))

        val applicationContext = CryptoAppContext(context)
        CryptoConfigHolder.setCryptoConfig(applicationContext)
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
