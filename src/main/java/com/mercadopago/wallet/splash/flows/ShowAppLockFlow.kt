/*
 * When the app is locked and app lock is enabled, emits one splash event and awaits it. The shared
 * splash state stays flagged blocking meanwhile.
 */
package com.mercadopago.wallet.splash.flows

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.splash.SplashEvent
import com.mercadopago.wallet.splash.wrapper.SplashWrapper
import com.mercadopago.wallet.splash.wrapper.SplashWrapperImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowAppLockFlow(private val splashWrapper: SplashWrapper) {

    operator fun invoke(): Flow<SplashEvent> = flow {
        // When the app lock runs as a startup orchestrator action, this flow does nothing.
        if (FeatureFlagChecker.isFeatureEnabled("splash_app_lock_as_action", false) &&
            FeatureFlagChecker.isFeatureEnabled("startup_orchestrator_is_enabled", false)
        ) {
            return@flow
        }
        // The cast fails for any other SplashWrapper implementation.
        val wrapper = splashWrapper as SplashWrapperImpl
        try {
            wrapper.state.isBlocking = true
            // Infix `and` evaluates both sides, so isLocked() runs even when app lock is disabled.
            if (wrapper.lock.isLocked() and wrapper.state.appLockEnabled) {
                // The collector receives the event before this flow suspends on it.
                val ev = SplashEvent().also { emit(it) }
                ev.await()
            }
        } finally {
            // Cleared on every exit, including cancellation.
            wrapper.state.isBlocking = false
        }
    }
}
