/*
 * Has Ignite preload its flags at startup; the given context is not used.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite

class InternalIgniteConfigurer : Configurable {
    override fun configure(context: Context) {
        Ignite.preloadFlags()
    }
}
