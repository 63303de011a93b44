/*
 * Refreshes dynamic value props in a launched coroutine, but only while a remote feature flag is
 * on. An atomic flag lets just one refresh run at a time.
 */
package com.quanerex.android.security.security_preferences.service.dynvpstrategies

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.di.UseCaseFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Refresca las value props dinámicas cuando el feature flag está activo.
 * [isRefreshing] evita lanzar un refresco mientras otro sigue en curso.
 */
class DynamicVPRefreshHandlerImpl() {
    /**
     * Stays true from a successful claim until the launched block ends.
     */
    private val isRefreshing = AtomicBoolean(false)

    fun refreshIfNeeded(context: Context, coroutineScope: DefaultLifecycleObserver) {
        // The swap succeeds only for the first caller; any call made while a refresh is pending
        // returns without launching.
        if (!isRefreshing.compareAndSet(false, true)) return
        coroutineScope.launch {
            try {
                if (FeatureFlagChecker.isAsyncFeatureEnabled(DYNAMIC_VALUE_PROPS_FF, false)) {
                    UseCaseFactory.getDynamicVPRefreshUseCase(context, coroutineScope).invoke()
                }
            } finally {
                // Runs in finally so that a throwing use case still releases the guard, letting
                // later calls refresh.
                isRefreshing.set(false)
            }
        }
    }

    companion object {
        private const val DYNAMIC_VALUE_PROPS_FF = "security_preferences_dynamic_value_props_enabled"
    }
}
