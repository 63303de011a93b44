/*
 * Compares background time with an allowed duration when the app returns to the foreground. The
 * saved time and screen come from store, or else from shared preferences. The duration comes from
 * remote config when a flag is on, and is a fixed value otherwise. Short absences schedule timer,
 * longer ones call finish, and cleanup always runs in finally.
 */
package com.mercadopago.wallet.resetApp

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.util.RemoteConfigReader
import java.util.concurrent.CancellationException

suspend fun ResetApp.onAppForeground() {
    try {
        val lastAppVisibleTime = store.lastVisibleTime
            ?: store.preferences.sharedPreferences.getLong("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_TIME", 0L)
        val lastAppVisibleScreen = store.lastVisibleScreen
            ?: store.preferences.sharedPreferences.getString("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_SCREEN", null)
        val appInBackgroundDuration = System.currentTimeMillis() - lastAppVisibleTime
        // Proceeds only if a time was saved (the 0 default means none) and a screen is known.
        val isSessionExpired = lastAppVisibleTime > 0 && lastAppVisibleScreen != null

        if (isSessionExpired) {
            durationMs = if (FeatureFlagChecker.isFeatureEnabled("dynamic_reset_app_after_time", false)) {
                calculateDuration(
                    lastAppVisibleScreen!!,
                    RemoteConfigReader.getConfig("reset-app-config", ResetAppConfig::class.java, ResetAppConfigCallback(this)),
                )
            } else {
                // Fixed 7,200,000 ms, which is two hours.
                7200000L
            }

            val progress = appInBackgroundDuration
            // Example: a saved time of 1,000,000 and a current time of 1,600,000 give 600,000 ms,
            // below 7,200,000, so the timer gets the elapsed time and the full duration.
            if (progress < durationMs) {
                timer.schedule(progress, durationMs, lastAppVisibleScreen!!)
            } else {
                finish(lastAppVisibleScreen!!, progress, durationMs)
            }
        }
    } catch (e: Exception) {
        // Cancellation is swallowed without being reported.
        if (e !is CancellationException) {
            // Re-read with the same fallbacks, because the values from the try block are out of
            // scope here.
            val lastScreen = store.lastVisibleScreen
                ?: store.preferences.sharedPreferences.getString("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_SCREEN", null)
            val lastTime = store.lastVisibleTime
                ?: store.preferences.sharedPreferences.getLong("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_TIME", 0L)
            AppMonitoring.errorTracking.addCustomError(
                e,
                mapOf(
                    "lastAppVisibleScreen" to lastScreen,
                    "appInBackgroundDuration" to lastTime,
                ),
            )
        }
    } finally {
        // Runs on success, on failure and on cancellation.
        store.clear()
        ResetApp.cache.clear()
    }
}
