/*
 * Keeps AndesCurrencyFormatter.country in step with the app's country config: the constructor
 * subscribes to "country_updated", and each event re-resolves the country from
 * CountryConfigManager on an IO coroutine, with AR as the fallback.
 */
package com.quanerex.android.andes_integrations.integrations

import android.content.Context
import android.os.Bundle
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.currency.AndesCurrencyFormatter
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryFactory(private val context: Context) : EventSubscriber {
    init {
        // Subscribing in init means each instance receives events as soon as it is constructed.
        DataDispatcher.subscribe("country_updated", this)
    }

    override fun engineClass(): Class<*> {
        return BaseEngine::class.java
    }

    override fun onEvent(bundle: Bundle) {
        // The lookup runs in a launched coroutine, so onEvent returns before
        // AndesCurrencyFormatter.country changes.
        CoroutineScope(Dispatchers.IO).launch {
            AndesCurrencyFormatter.country = resolveCountry()
        }
    }

    // Falls back to the default country when no site id is set or it is not a known country
    private fun resolveCountry(): AndesCountry =
        try {
            val siteId = CountryConfigManager.getCountryConfig(context)?.id?.name
            // A null config, id or name all give null here, so the default is used.
            if (siteId == null) {
                DEFAULT_COUNTRY
            } else {
                // Looks the country up by the config id's enum name; an IllegalArgumentException
                // thrown here or by the config read lands in the catch below.
                AndesCountry.fromSiteId(siteId)
            }
        } catch (e: IllegalArgumentException) {
            DEFAULT_COUNTRY
        }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        private val DEFAULT_COUNTRY = AndesCountry.AR
    }
}
