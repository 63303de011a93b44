/*
 * Clears session-wide state when the user logs out and, unless the logout came from SSO, opens the
 * login deep link. Building an instance registers it with LogoutStrategyRegistry, and configure
 * adds a LogoutHelper to LogoutListenerRegistry under a lock. onLogout runs one fixed sequence:
 * NFC and authentication logout, cache and notification cleanup, then a rebuild of the
 * ServiceLocator graph so the device and flow repositories can be resolved and their preference
 * entries reset. After that it resets singletons and preference files, detaches loyalty listeners,
 * and reads a one-shot origin flag to choose whether to navigate.
 */
package com.mercadopago.logout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.edit
import com.google.firebase.perf.config.u
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.commons.utils.logout.LogoutListenerRegistry
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.loyalty.datamanager.LoyaltyDataManager
import com.quanerex.android.loyalty.drawer.managers.DrawerManager
import com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster.LoyaltyBroadcaster
import com.quanerex.android.mp3.common.FujiLogoutStrategy
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderState
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.nfcpayments.core.core.NfcSessionStrategies
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.decorator.cache.CacheHelper
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import com.mercadopago.mpos.fcu.di.module.feature.MiscFeatureModule
import com.mercadopago.mpos.fcu.di.module.feature.LocalRepositoryFeatureModule
import com.mercadopago.mpos.fcu.helpers.FcuRepositories
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.point.pos.PoiType
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.core.di.FcuCoreInstaller
import com.mercadopago.android.isp.point.entrypoint.di.module.ContextModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.utils.SoftposCleaner
import com.quanerex.android.notifications.commons.providers.Providers
import com.quanerex.android.notifications.managers.NotificationDismissManager
import com.quanerex.android.i18n.intl.utils.I18nContextUtils
import com.mercadopago.notification.drawer.NotificationMenuManager
import com.quanerex.android.mercadopago_login.login.activities.LoginPreferences

/**
 * Serves both as a Configurable, adding the logout helper, and as the LogoutListener whose
 * onLogout does the teardown.
 */
class MPLogoutStrategy(val context: Context) : Configurable, LogoutListener {

    companion object {
        /**
         * onLogout reads this key once and removes it; only the value "sso_logout" suppresses the
         * redirect to login.
         */
        private const val LOGOUT_ORIGIN_KEY = "sso_logout_origin"
        private const val LOGOUT_ORIGIN_FILE_FILE = "sso_logout_prefs"
    }

    init {
        // Registration happens during construction, so creating the object is enough to enrol it.
        LogoutStrategyRegistry.register(this)
    }

    override fun configure(context: Context) {
        val strategy = LogoutHelper()
        // The lock stops concurrent configure calls from adding the strategy twice. contains
        // matches a fresh LogoutHelper() only if LogoutHelper defines equality.
        synchronized(LogoutListenerRegistry::class.java) {
            if (!LogoutListenerRegistry.listeners.contains(strategy)) {
                LogoutListenerRegistry.listeners.add(strategy)
            }
        }
    }

    override fun onLogout() {
        // Stays false unless the feature flag is on and the stored origin equals "sso_logout"; an
        // exception while reading leaves it false, so the login screen opens.
        var ssoLogout = false
        val nfcSessionStrategies = NfcSessionStrategies.create(context)
        nfcSessionStrategies.nfcLogoutStrategy.logout()
        AuthenticationFacade.logout("drawer")
        CacheHelper.cleanCache(context)
        val notificationMenuManager = NotificationMenuManager()
        NotificationBadgeBuilder.BadgeStorage.clearByPrefix(context, "mp_news_")
        NotificationDismissManager.getInstance(context)
            .dismissStoredNotifications(Bundle().apply { putString("source", "logout") })
        // The graph is emptied and rebuilt: the context module, core modules and both feature
        // modules are installed again before FcuRepositories is resolved below.
        ServiceLocator.reset()
        ServiceLocator.install(ContextModule(context))
        FcuCoreInstaller.installCoreModules()
        ServiceLocator.installAll(MiscFeatureModule(), LocalRepositoryFeatureModule())
        // The result and the repository fields are cast to concrete implementations because their
        // preference data sources are edited directly; a different binding would throw
        // ClassCastException here.
        val dataLocalRepository =
            (ServiceLocator.resolveWithParams(FcuRepositories::class.java, null) as FcuRepositories)
        val deviceRepositoryImpl =
            (dataLocalRepository.deviceRepository as DeviceRepositoryImpl)
        (deviceRepositoryImpl
            .dataSource as PreferencesDataSourceImpl)
            .remove("sleep_mode_code")
        deviceRepositoryImpl.setReaderSelected(null)

        (deviceRepositoryImpl.dataSource as PreferencesDataSourceImpl).also {
            it.putString("DEVICE_FIRMWARE_INFO", "")
            it.putString("DEVICE_KERNEL_VERSION", "")
            it.putString("poi_id", "")
            it.putBoolean("SHOWED_PAIRING", false)
            // Builds one key per PoiType with a non-null value, e.g. value "abc" gives
            // "master_key_abc", and removes it; null values are skipped.
            PoiType.values().forEach { poiType ->
                poiType.value?.let { deviceType ->
                    "master_key_%device%".replace("%device%", deviceType).also(it::remove)
                }
            }
            it.remove("site_config")
        }
        ((dataLocalRepository.flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl).run {
            putBoolean("must_show_on_boarding", true)
        }
        SoftposCleaner.clean()
        val userState = NavigationState2.getInstance()
        userState.reset()
        UserBlockerPreferences.getInstance(context).setBoolean("USER-BLOCKER-ASYNC", false)
        I18nContextUtils.reset(context)
        FujiLogoutStrategy.invoke(context)
        Providers.unregisterDevice(context)
        // Wrapped so that a failure clearing this file does not stop the remaining cleanup steps.
        try {
            context.getSharedPreferences("aso_config", 0).edit()
                .clear()
                .apply()
        } catch (e: Exception) {
            u.y("Error on com.quanerex.apprater.utils.RateAppUtils.clean")
        }
        // Clears the login preferences and the stored drawer data.
        LoginPreferences(context).preferences.edit().clear().apply()
        DrawerManager.getInstance().cleanDrawerStoragedInfo(context)
        // The receiver is unregistered only while the registered flag is set, and the flag is
        // cleared after, because Android's unregisterReceiver throws for a receiver that is not
        // registered.
        if (LoyaltyDataManager.registered) {
            if (LoyaltyBroadcaster.instance == null) {
                LoyaltyBroadcaster.instance = LoyaltyBroadcaster()
            }
            context.unregisterReceiver(LoyaltyDataManager.broadcastReceiver)
            LoyaltyDataManager.registered = false
        }
        // Drops the loyalty delegate and its event bus subscription so the header no longer reacts
        // to picture updates.
        val headerState = HeaderState.instance
        headerState.loyaltyDelegate = null
        EventBus.unregister("loyalty_update_picture", HeaderState.delegate)
        context.getSharedPreferences("settings", 0).edit().clear().apply()
        /**
         * Stop to save logout origin flag
         */
        try {
            // The flag defaults to false. The key is removed whenever it is read, so a stored
            // origin affects only one logout.
            val enabled = FeatureFlagChecker.isFeatureEnabled("sso_save_logout_origin_enabled", false)
            if (enabled) {
                val pref = context.getSharedPreferences(LOGOUT_ORIGIN_FILE_FILE, Context.MODE_PRIVATE)
                val logoutKind = pref.getString(LOGOUT_ORIGIN_KEY, null)
                pref.edit { remove(LOGOUT_ORIGIN_KEY) }
                ssoLogout = logoutKind == "sso_logout"
            }
        } catch (e: Exception) {
            Log.debug(this)
        }
        // Tries SafeIntent with the default category first; if no activity resolves it, a plain
        // ACTION_VIEW intent for the same URI is used.
        if (!ssoLogout) {
            val data =
                Uri.parse("mercadopago://login")

            var intent: Intent
            intent = SafeIntent(context, data)
            intent.addCategory(Intent.CATEGORY_DEFAULT)

            if (intent.resolveActivity(context.packageManager) != null) {
                // NEW_TASK is needed because context need not be an Activity, and SINGLE_TOP
                // reuses a login screen already at the top.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                intent = Intent(Intent.ACTION_VIEW, data)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
