/*
 * Runs the dogfooding setup behind a remote feature flag. In order, it registers
 * SubscriptionConfig2, configures DogfoodConfigurator with the debug value, then applies the two
 * webkit configurators.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dogfooding.configure.configurer.configuration.DogfoodConfigurator
import com.quanerex.android.dogfooding.configure.configurer.subscription.SubscriptionConfig2
import com.quanerex.android.dogfooding.configure.configurer.webkit.DogfoodConfigWebKitPageExtension
import com.quanerex.android.dogfooding.configure.configurer.webkit.DogfoodConfiguratorWebKit
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class DogfoodingAggregateConfigurer(private val debug: Boolean) : Configurable {
    override fun configure(context: Context) {
        // When the flag check returns false, configure returns before any registration or
        // configurator runs.
        if (FeatureFlagChecker.isFeatureEnabled(FF_DOGFOODING_CONFIGURE_ENABLED, true)
            .not()
        ) {
            return
        }

        SubscriptionConfig2.register()

        DogfoodConfigurator(debug).configure(context)

        DogfoodConfiguratorWebKit().configure(context)

        DogfoodConfigWebKitPageExtension().configure(context)
    }

    companion object {
        private const val FF_DOGFOODING_CONFIGURE_ENABLED = "dogfooding_configure_enabled"
    }
}
