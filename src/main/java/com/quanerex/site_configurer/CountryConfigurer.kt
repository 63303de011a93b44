/*
 * Chooses the app's country site and saves it through CountryConfigManager, both at startup and
 * after each login. configure keeps the context and subscribes to the auth topic. It then, on a
 * background coroutine, takes the logged user's site or, with no user, the site matching the SIM
 * country. onEvent repeats the user lookup when login succeeds. configure must run before any
 * login event.
 */
package com.quanerex.site_configurer

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryConfigurer : Configurable, EventListener2 {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Keeps configuration work off the caller's thread; disk updates are moved to IO.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    private lateinit var appContext: Context

    // Without a logged user, the site is taken from the SIM card's country
    private suspend fun initNonLogged(
        context: Context
    ) {
        val siteId = withContext(Dispatchers.IO) {
            // If the telephony service is missing or has no SIM country, countryIso is null and no
            // config matches.
            val countryIso = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.simCountryIso
                ?.uppercase(Locale.getDefault())
            // With a SIM country of "ar", the code becomes "AR" and the first config with that
            // countryId supplies the site id.
            CountryConfigManager.getCountryConfigs(context).values.firstOrNull { it.countryId == countryIso }
        }?.id ?: SiteId.MLA

        withContext(Dispatchers.IO) {
            CountryConfigManager.updateCountry(context, siteId)
        }
    }

    override fun configure(context: Context) {
        // Saved for onEvent, which gets no context of its own.
        appContext = context
        DataDispatcher.subscribe("auth_event_topic", this)

        scope.launch {
            if (AuthenticationFacade.isUserLogged()) {
                // An unresolved or missing site id falls back to MLA, as in the non-logged path.
                val siteId = SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId()) ?: SiteId.MLA
                withContext(Dispatchers.IO) {
                    CountryConfigManager.updateCountry(context, siteId)
                }
            } else {
                initNonLogged(context)
            }
        }
    }

    override fun onEvent(bundle: Bundle) {
        // Other event types, or a bundle without event_type, are ignored.
        when (bundle.getString("event_type")) {
            "login_success" -> {
                // Throws IllegalArgumentException if a login event comes before configure.
                require(::appContext.isInitialized) { "Context should be initialized" }
                scope.launch {
                    val context = appContext
                    val siteId = SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId()) ?: SiteId.MLA

                    withContext(Dispatchers.IO) {
                        CountryConfigManager.updateCountry(context, siteId)
                    }
                }
            }
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<out BaseEventDispatcher> = BaseEventDispatcher::class.java
}
