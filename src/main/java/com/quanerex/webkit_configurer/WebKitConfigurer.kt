/*
 * Sets up webkit when the app is configured. It builds the deeplink holder, sets the URL marker
 * provider and registers a lifecycle subscriber on the new or the old dispatcher, depending on a
 * feature flag. It then starts WebKitPageStartup with the app's settings. ON_START calls
 * subscribeEvents and ON_STOP calls unsubscribeEvents; these attach and detach the
 * WebKitSessionManager handlers for auth, logout and country-change events. Both do nothing until
 * configure has set dependencies.
 */
package com.quanerex.webkit_configurer

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.configurator.WebKitPageStartup
import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkManager
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.webkit_configurer.v1.DeeplinkManagerHolder
import com.quanerex.webkit_configurer.v1.MarkerHolder

class WebKitConfigurer : Configurable {

    /**
     * This is assigned in configure; while it is null, subscribeEvents and unsubscribeEvents are
     * no-ops.
     */
    var dependencies: DeeplinkManagerHolder? = null

    fun subscribeEvents() {
        dependencies?.let {
            // The session manager is read through the holder's delegate; registrations made here
            // are later removed by matching these handler objects.
            val manager: WebKitSessionManager by it.lazyDelegate
            // The !! throws if contextHolder.get() returns null.
            val context = it.manager.contextHolder.get()!!
            // The flag defaults to false. In that case logout reaches the session manager through
            // LogoutStrategyRegistry instead of through events.
            if (FeatureFlagChecker.isFeatureEnabled(
                    context,
                    USE_LOGIN_LOGOUT_DISPATCHER_EVENT,
                    false
                )
            ) {
                // The old dispatcher is used when the new one did not take the auth subscription
                if (!(WebkitEvents.useCoreDispatcher &&
                        WebkitEvents.subscribeAuth(manager.siteChangeHandler))
                ) {
                    // The fallback listens for "auth_logout" on the old EventBus and routes each
                    // bundle to logoutEventHandler.
                    EventBus.register(
                        "auth_logout",
                        BundleSubscriber { manager.logoutEventHandler.invoke(it) }
                    )
                }
            } else {
                LogoutStrategyRegistry.register(manager)
            }
            // Country-change and auth subscriptions are made whatever the flag's value.
            WebkitEvents.subscribeCallback(EVENT_COUNTRY_CHANGE, manager.siteChangeHandler)
            WebkitEvents.subscribeAuth(manager.loginEventHandler)
            manager.let { sessionManager ->
                if (AuthenticationFacade.isUserLogged()) {
                    // This covers a user who is already logged in at start; later logins are
                    // handled by loginEventHandler.
                    sessionManager.internalDeeplinksManager.setPlatform("MP")
                }
            }
        }
    }

    /**
     * Mirrors subscribeEvents step by step, with the same flag choosing the path, so each
     * registration made on start is removed on stop.
     */
    fun unsubscribeEvents() {
        dependencies?.let {
            val manager: WebKitSessionManager by it.lazyDelegate
            val context = it.manager.contextHolder.get()!!
            if (FeatureFlagChecker.isFeatureEnabled(
                    context,
                    USE_LOGIN_LOGOUT_DISPATCHER_EVENT,
                    false
                )
            ) {
                // The old dispatcher is used when the new one did not take the auth subscription
                if (!(WebkitEvents.useCoreDispatcher &&
                        WebkitEvents.unsubscribeAuth(manager.siteChangeHandler))
                ) {
                    EventBus.unregister(
                        "auth_logout",
                        BundleSubscriber { manager.logoutEventHandler.invoke(it) }
                    )
                }
            } else {
                LogoutStrategyRegistry.unregister(manager)
            }
            WebkitEvents.unsubscribeCallback(
                EVENT_COUNTRY_CHANGE,
                manager.siteChangeHandler
            )
            WebkitEvents.unsubscribeAuth(manager.loginEventHandler)
        }
    }

    override fun configure(context: Context) {
        // dependencies is assigned before the lifecycle subscriber is registered, so a start event
        // can already find the holder.
        val deeplinksManagerHolder = DeeplinkManagerHolder(DeeplinkManager(context))
        WebKitUrlHelper.provider = MarkerHolder()
        dependencies = deeplinksManagerHolder
        // Events handling changes to new Dispatchers
        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_new_dispatcher_enabled", false)) {
            // The subscriber holds this configurer and calls back into subscribeEvents and
            // unsubscribeEvents.
            DataDispatcher.subscribeLifecycle(WebKitLifecycleSubscriber(this))
        } else {
            // Old dispatcher will handle the subscription events for lifecycle
            EventBus.registerLifecycleSubscriber(object : LifecycleSubscriber {
                // Decoding of the bundle is delegated to LifecycleEventDecoder, with this
                // subscriber as the target.
                override fun onEvent(data: Bundle) = LifecycleEventDecoder.handleEvent(this, data)

                override fun threadMode(): ThreadMode = ThreadMode.CALLER

                override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

                // As with the new dispatcher: subscribe on start, unsubscribe on stop.
                override fun onEventHandled(event: Lifecycle.Event?) {
                    when (event) {
                        Lifecycle.Event.ON_START -> subscribeEvents()
                        Lifecycle.Event.ON_STOP -> unsubscribeEvents()
                        else -> Unit
                    }
                }
            })
        }
        // Startup receives the app scheme, platform id, app name, extra safe schemes and allowed
        // domains through this builder block.
        WebKitPageStartup.startConfiguration(context) {
            appScheme = "mercadopago"
            platformId = "MP"
            appName = "SampleApp"
            externalSafeSchemes = listOf("meli")
            // The string-array resource is copied into a list when startup runs.
            allowedDomains = context.resources.getStringArray(
                com.quanerex.android.webkit.configurator.R.array.webkit_configurator_allowed_domains,
            ).toList()
            // The providers are lambdas, so the current theme and the migration state are read
            // each time they are asked for, not fixed at startup.
            appThemeProvider = { ThemeConfig.currentTheme }
            restylingMigrationManagerProvider = { MigrationAssistantStateHolder.forced }
        }
    }

    companion object {
        /**
         * Feature-flag key for the dispatcher-based logout path, and the event name for country
         * changes.
         */
        private const val USE_LOGIN_LOGOUT_DISPATCHER_EVENT = "use_login_logout_dispatcher_event"
        private const val EVENT_COUNTRY_CHANGE = "country_updated"
    }
}
