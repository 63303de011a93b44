/*
 * Applies AndesX options by passing a new AndesXConfigurator the options of an
 * AndesXConfiguration. That configuration is built lazily from this configurable on the first
 * configure call and reused afterwards.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.andes_integrations.andesx.configurator.AndesXConfiguration
import com.quanerex.android.andes_integrations.andesx.configurator.AndesXConfigurator
import com.quanerex.android.configuration.manager.Configurable

class AndesXConfigurable : Configurable {
    private val configuratorLazy = lazy { AndesXConfiguration(this) }

    override fun configure(context: Context) {
        AndesXConfigurator().configure(context, configuratorLazy.value.options)
    }
}
