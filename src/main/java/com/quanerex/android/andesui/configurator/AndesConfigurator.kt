package com.quanerex.android.andesui.configurator

import android.content.Context
import android.os.Bundle
import com.quanerex.android.andes_integrations.integrations.CountryFactory
import com.quanerex.android.configuration.manager.Configurable

/**
 * Start-up configuration of the design system's views: keeps the country whose currency
 * separators andes formats amounts with ([com.quanerex.android.andesui.currency.AndesCurrencyFormatter.country])
 * in step with the user's site.
 */
class AndesConfigurator : Configurable {

    override fun configure(context: Context) {
        // CountryFactory subscribes itself to "country_updated" when built; the application
        // context keeps it valid for the whole process. The first read of the site happens now,
        // so the country is right before any "country_updated" event arrives.
        CountryFactory(context.applicationContext).onEvent(Bundle())
    }
}
