/*
 * Keeps the active namespace and a cached trace flag, and wraps FeatureFlagChecker lookups that
 * default to false. config should run first: until it does, the namespace is MercadoLibre. For
 * MercadoPago, config loads the flag in the background, so hasActiveTraceFeature returns false
 * until that load completes.
 */
package com.quanerex.android.viewability.ui.util

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FeatureFlagUtils {
    /**
     * Written only by the coroutine that config launches, and stays false for any namespace other
     * than MercadoPago unless set earlier.
     */
    private var traceFeatureEnabled: Boolean = false
    private var activeNameSpace: NameSpace = NameSpace.MercadoLibre

    fun config(nameSpace: NameSpace, coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default) {
        activeNameSpace = nameSpace
        if (nameSpace == NameSpace.MercadoPago) {
            CoroutineScope(coroutineDispatcher).launch {
                // Inside this branch the namespace is always MercadoPago, so the key used is
                // VIEWABILITY_IS_ACTIVE_TRACE.
                traceFeatureEnabled = FeatureFlagChecker.isFeatureEnabled(
                    if (nameSpace == NameSpace.MercadoPago) VIEWABILITY_IS_ACTIVE_TRACE else VIEWABILITY_IS_ACTIVE_TRACE_ML,
                    false
                )
            }
        }
    }

    // MercadoLibre reads the flag on each call; other namespaces use the value loaded in config()
    fun hasActiveTraceFeature(): Boolean = if(activeNameSpace == NameSpace.MercadoLibre) {
        // Here activeNameSpace is MercadoLibre, so the key is always
        // VIEWABILITY_IS_ACTIVE_TRACE_ML.
        FeatureFlagChecker.isFeatureEnabled(
            if (activeNameSpace == NameSpace.MercadoPago) VIEWABILITY_IS_ACTIVE_TRACE else VIEWABILITY_IS_ACTIVE_TRACE_ML,
            false
        )
    } else {
        traceFeatureEnabled
    }

    fun isEnabled(key: String, defaultValue: Boolean = false): Boolean = FeatureFlagChecker.isFeatureEnabled(key, defaultValue)

    fun isOmidWebViewWarmUpEnabled(): Boolean = FeatureFlagChecker.isFeatureEnabled(VIEWABILITY_OMID_WEBVIEW_WARMUP_ENABLED, false)

    fun isValidateWebViewInstalledEnabled(): Boolean = FeatureFlagChecker.isFeatureEnabled(VALIDATE_WEBVIEW_INSTALLED_ENABLED, false)
}
