/*
 * Re-runs per-user setup after a login. Constructing an instance registers it with
 * LoginStrategyRegistry, configure adds a Login listener to LoginListenerRegistry, and onLogin
 * does the work. When onLogin finds no session, it hands off to the logout strategies. Otherwise
 * it clears cached responses, preloads feature flags and registers the device for notifications.
 * It also refreshes buyer QR, in-app updates, loyalty drawer, notification and tab-bar data,
 * country and the NFC session, then clears user-blocker state and rebuilds the navigation
 * container. A monitoring span covers that path and is finished only at its end.
 */
package com.mercadopago.login

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mpinappupdates.core.configurator.InAppUpdatesConfigurator
import com.quanerex.android.commons.utils.login.LoginListenerRegistry
import com.quanerex.android.nfcpayments.core.core.NfcSessionStrategies
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import com.mercadopago.wallet.navigation.config.di.NavigationContainer
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite
import com.quanerex.android.restclient.decorator.cache.CacheHelper
import com.quanerex.android.notifications.commons.providers.Providers
import com.quanerex.android.instore.buyerqr.configurers.BuyerQrConfigurator
import com.quanerex.android.loyalty.config.LoyaltyDrawerSetup
import com.quanerex.android.navigation_manager.tabbar.api.TabBarConfigurationManager
import com.quanerex.android.navigation_manager.core.presentation.di.NavigationModule
import com.mercadopago.util.tracking.DeviceInformationTracker
import com.mercadopago.notification.drawer.NotificationMenuManager

private const val DEVICE_METADATA_PLUGIN_FLAG = "is_device_metadata_enabled"

/**
 * onLogin uses the context given to the constructor, and configure ignores its own context
 * parameter.
 */
class MPLoginStrategy(val context: Context) : Configurable, LoginListener {

    init {
        LoginStrategyRegistry.register(this)
    }

    override fun configure(context: Context) {
        val strategy = Login()
        // The lock is the LoginListenerRegistry class object, so it only excludes code that
        // synchronizes on the same class. The contains check skips a fresh Login() only when Login
        // defines equality.
        synchronized(LoginListenerRegistry::class.java) {
            if (!LoginListenerRegistry.listeners.contains(strategy)) {
                LoginListenerRegistry.listeners.add(strategy)
            }
        }
    }

    override fun onLogin() {
        timber.log.Timber.d("onLogin event")

        val session = AuthenticationFacade.getSession()

        // A login event without a session is treated as a logout, so registered logout strategies
        // run instead of the setup below.
        if (session == null) {
            LogoutStrategyRegistry.notifyLogout()
        } else {
            // The span is finished only on the last line, so an exception in any step leaves it
            // unfinished.
            val customSpan = AppMonitoring.tracer.startSpan(SpanData("MainApplication_onLoginEvent_manual"))

            CacheHelper.cleanCache(context)
            // Ignite - preload feature flags
            Ignite.preloadFlags()
            // With false as the default, device information is tracked only when the flag is
            // explicitly on.
            com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker.isFeatureEnabled(context, DEVICE_METADATA_PLUGIN_FLAG, false)
                .also { enabled -> if (enabled) DeviceInformationTracker.trackDeviceInfo(context) }
            Providers.registerDevice(context, null)
            BuyerQrConfigurator.initBuyerQrSeed(context)
            InAppUpdatesConfigurator().configure(context)
            LoyaltyDrawerSetup.initialize(context)

            NotificationMenuManager().fetchNotificationUserInfo(context)
            // The tab-bar config is fetched here only while this flag is off; with its default of
            // false, it is fetched.
            if (!FeatureFlagChecker.isFeatureEnabled(
                    "mp_proxy_tab_bar_refresh_login", false
                )
            ) {
                TabBarConfigurationManager().fetchTabBarConfig(context)
            }
            val siteId = AuthenticationFacade.getSiteId()
            // A null or blank site id leaves the country configuration as it was.
            if (!siteId.isNullOrBlank()) {
                val siteIdresolved = SiteId.valueOf(siteId)
                CountryConfigManager.updateCountry(context, siteIdresolved)
            }

            val nfcSessionStrategies = NfcSessionStrategies.create(context)
            // If there is no user id, checkNotNull throws IllegalStateException, and the NFC
            // login, state resets and span finish below are skipped.
            val userId = checkNotNull(AuthenticationFacade.getUserId())
            nfcSessionStrategies.nfcLoginStrategy.login(userId)
            val userState = NavigationState2.getInstance()
            userState.reset()
            val userBlockerPreferences = UserBlockerPreferences.getInstance(context)

            // Both user-blocker entries are removed, and the navigation state is reset just above,
            // so blocker checks start empty for the new session.
            userBlockerPreferences.remove("USER-BLOCKER-INFORMATION")
            userBlockerPreferences.remove("USER-BLOCKER-ASYNC")
            NavigationModule.navigationContainer = NavigationContainer(context)

            customSpan.finish()
        }
    }
}
