package com.quanerex.webkit_configurer

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.ccapcommons.extensions.ContextAction
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.dynamic.utils.LifecycleEventRouter
import com.quanerex.android.mlwebkit.configurator.WebKitPageStartup
import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkManager
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.webkit_configurer.v1.DeeplinkManagerHolder
import com.quanerex.webkit_configurer.v1.MarkerHolder

/**
 * Subscriptions are added by subscribeEvents and removed by unsubscribeEvents, driven by whichever
 * lifecycle dispatcher configure selects.
 */
class WebKitConfigurer : Configurable {

    var dependencies: DeeplinkManagerHolder? = null

    fun subscribeEvents() {
        dependencies?.let {
            // The manager is taken from the holder's lazy delegate on first access.
            val manager: WebKitSessionManager by it.lazyDelegate
            // Throws if contextHolder returns null.
            val context = it.deeplinksManager.contextHolder.get()!!
            // With the flag off (the default), logout arrives through LogoutStrategyRegistry
            // instead of an "auth_logout" bus event.
            if (FeatureFlagChecker.isFeatureEnabled(
                    context,
                    USE_LOGIN_LOGOUT_DISPATCHER_EVENT,
                    false
                )
            ) {
                // The old dispatcher is used when the new one did not take the auth subscription
                if (!(WebkitEvents.instance.newDispatcherEnabled &&
                        WebkitEvents.instance.subscribeAuth(manager.siteChangeHandler))
                ) {
                    EventBus.register(
                        "auth_logout",
                        BundleSubscriber { manager.logoutEventHandler.invoke(it) }
                    )
                }
            } else {
                LogoutStrategyRegistry.register(manager)
            }
            WebkitEvents.instance.subscribeCallback(EVENT_COUNTRY_CHANGE, manager.siteChangeHandler)
            WebkitEvents.instance.subscribeAuth(manager.loginEventHandler)
            manager.let { sessionManager ->
                if (AuthenticationFacade.isUserLogged()) {
                    // The platform is set here only when a user is already logged. Later logins
                    // reach loginEventHandler instead.
                    sessionManager.internalDeeplinksManager.setPlatform("MP")
                }
            }
        }
    }

    /**
     * Mirrors subscribeEvents branch for branch, reading the same flags, so removal takes the same
     * route as registration.
     */
    fun unsubscribeEvents() {
        dependencies?.let {
            val manager: WebKitSessionManager by it.lazyDelegate
            val context = it.deeplinksManager.contextHolder.get()!!
            if (FeatureFlagChecker.isFeatureEnabled(
                    context,
                    USE_LOGIN_LOGOUT_DISPATCHER_EVENT,
                    false
                )
            ) {
                // The old dispatcher is used when the new one did not take the auth subscription
                if (!(WebkitEvents.instance.newDispatcherEnabled &&
                        WebkitEvents.instance.unsubscribeAuth(manager.siteChangeHandler))
                ) {
                    EventBus.unregister(
                        "auth_logout",
                        BundleSubscriber { manager.logoutEventHandler.invoke(it) }
                    )
                }
            } else {
                LogoutStrategyRegistry.unregister(manager)
            }
            WebkitEvents.instance.unsubscribeCallback(
                EVENT_COUNTRY_CHANGE,
                manager.siteChangeHandler
            )
            WebkitEvents.instance.unsubscribeAuth(manager.loginEventHandler)
        }
    }

    override fun configure(context: Context) {
        // Every configure call replaces dependencies, and later subscribe and unsubscribe calls
        // use the newest holder.
        val deeplinksManagerHolder = DeeplinkManagerHolder(DeeplinkManager(context))
        WebKitUrlHelper.provider = MarkerHolder()
        dependencies = deeplinksManagerHolder
        // Events handling changes to new Dispatchers
        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_new_dispatcher_enabled", false)) {
            DataDispatcher.subscribeLifecycle(WebKitLifecycleSubscriber(this))
        } else {
            // Old dispatcher will handle the subscription events for lifecycle
            EventBus.registerLifecycleSubscriber(
                LifecycleEventRouter(
                    this,
                    5
                )
            )
        }
        WebKitPageStartup.instance.configure(context, ContextAction(context, 9))
    }

    companion object {
        private const val USE_LOGIN_LOGOUT_DISPATCHER_EVENT = "use_login_logout_dispatcher_event"
        private const val EVENT_COUNTRY_CHANGE = "country_updated"
    }
}
