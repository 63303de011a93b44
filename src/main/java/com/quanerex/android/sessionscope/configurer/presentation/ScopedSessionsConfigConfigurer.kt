/*
 * Wires up scoped-session authorization at app start behind feature flags, and keeps the shared
 * session config in step with login events. configure adds a fragment visibility listener, starts
 * a background check-and-refresh of the config, and subscribes login callbacks on the EventBus,
 * each only when its flag allows. Login success and cancellation both set the static transition
 * flag in SessionsAuthorizationBehaviour and clear ScopedSessionConfigHolder, but only success
 * starts a new fetch. All coroutine work goes through one scope on the IO dispatcher.
 */
package com.quanerex.android.sessionscope.configurer.presentation

import android.content.Context
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.FragmentLifecycle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.ScopedLoginLoadingEventHandler
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.factory.BottomBarFragmentListener
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.factory.ContextProcessorFactory
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.featureflag.FeatureFlagProvider2
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.LoginListenerHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Configures the Scoped Sessions functionality and subscribes to login events to refresh the session configuration.
 *
 * This class initializes and manages the following components:
 * - Logged user communication channel.
 * - Helper methods for utility use.
 * - FeatureFlag controller.
 */
class ScopedSessionsConfigConfigurer : Configurable {

    private val authorizationHelper = DefaultAuthorizationHelper()
    /**
     * One scope shared by configure and initConfig, so every launch here runs on the IO dispatcher
     * rather than the caller's thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Lazy, so the handler is built only when the login-loading flag lets configure register it.
     */
    private val loginLoadingHandler by lazy { ScopedLoginLoadingEventHandler() }
    private val featureFlagConfig= SessionAuthorizationFeatureFlag()
    private val behaviourFeatureFlags = FeatureFlagProvider2()
    private val scopeConfig: ScopedSessionProvider = ScopedSessionProvider()
    /**
     * Sends login success to initConfig and cancellation to cleanConfig, and is registered only
     * when session authorization is enabled.
     */
    private val loginListener = LoginListenerHolder(onSuccess = { initConfig() }, onCancelled = { cleanConfig() })
    /**
     * Lazy, so the listener and its factory are created only if the restyling flag is on.
     */
    private val fragmentVisibilityListener: FragmentLifecycle by lazy { BottomBarFragmentListener(ContextProcessorFactory()) }

    /**
     * Initializes and configures the Scoped Sessions modules, and subscribes to the user-login stream.
     *
     * @param context The Application Context.
     */
    override fun configure(context: Context) {
        if (FeatureFlagChecker.isFeatureEnabled("session_authorization_restyling_2025", false)) {
            AbstractFragment.addFragmentVisibilityListener(fragmentVisibilityListener)
        }
        if (featureFlagConfig.isSessionAuthorizationEnabled) {
            // Launched rather than awaited, so configure returns before the refresh ends and the
            // login subscription below is in place at once.
            scope.launch { scopeConfig.verifyAndRefreshConfigAsync() }
            EventBus.register("login_finish", loginListener.loginListener)

            if (FeatureFlagChecker.isFeatureEnabled("session_authorization_login_loading_handler_enabled", false)) {
                EventBus.register("login_loading", loginLoadingHandler.nipFlowHandler)
            }
        }
    }

    private fun initConfig() {
        SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = true
        // Cleared before the fetch so the previous config is not kept while the new one loads.
        ScopedSessionConfigHolder.scopedSessionConfig = null
        scope.launch { scopeConfig.fetchScopedSessionConfig() }
    }

    private fun cleanConfig() {
        SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = true
        // Same reset as initConfig, but no fetch is started here.
        ScopedSessionConfigHolder.scopedSessionConfig = null
    }
}
