/*
 * Callable lifecycle actions that measure time spent in the background and let ResetAppController
 * reset the app after a long absence. The background action stores the time and last visible
 * screen, in the controller's storage and its SharedPreferences. The foreground action reads them
 * back, preferring storage and falling back to preferences, then tracks a miss or hands over to
 * the controller. Both do nothing when the configurer has no controller.
 */
package com.mercadopago.configurer

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.observers.BlockerObserverHelper
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.mercadopago.wallet.resetApp.ResetAppController

internal sealed class ResetAppLifecycleAction(protected val configurer: LifecycleManagerConfigurer) : () -> Unit

internal class OnAppForegroundAction(configurer: LifecycleManagerConfigurer) : ResetAppLifecycleAction(configurer) {
    override fun invoke() {
        configurer.resetAppManager?.let { controller ->
            val screenHistory = ResetAppController.originalActivityIdentifiers
            val storage = controller.storage
            try {
                val savedTime: Long? = storage.lastVisibleTime
                val preferences = storage.resetAppSharedPreferences
                // Storage wins over preferences; a missing time becomes 0, which the check below
                // treats as never saved.
                val lastTime: Long = savedTime
                    ?: preferences.sharedPreferences
                        .getLong("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_TIME", 0L)
                val savedScreen: String? = storage.lastVisibleScreen
                    ?: preferences.sharedPreferences
                        .getString("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_SCREEN", null)
                val elapsed = System.currentTimeMillis() - lastTime

                // Example: leaving at 10:00 and returning at 10:20 gives 1,200,000 ms, a tracked
                // miss; returning at 10:31 gives 1,860,000 ms, so handleExpiration runs.
                if (lastTime > 0L && savedScreen != null) {
                    // 30 minutes in background before the app is reset
                    if (elapsed < 1_800_000L) {
                        controller.resetAppTracker.trackMiss(elapsed, savedScreen)
                    } else {
                        controller.handleExpiration(elapsed, savedScreen)
                    }
                }
            } finally {
                storage.clear()
                screenHistory.clear()
            }
        }
    }
}

internal class OnAppBackgroundAction(configurer: LifecycleManagerConfigurer) : ResetAppLifecycleAction(configurer) {
    override fun invoke() {
        BlockerObserverHelper()
        val navigationState = NavigationState2.getInstance()
        // This navigation snapshot is taken on every background, whether or not reset is enabled.
        navigationState.savedState = navigationState.currentState

        configurer.resetAppManager?.let { controller ->
            val storage = controller.storage
            storage.saveLastVisibleTime(System.currentTimeMillis())
            val currentScreen: String? = ResetAppController.lastVisibleScreen?.second
            storage.lastVisibleScreen = currentScreen
            // The screen also goes to preferences, where the foreground action looks when storage
            // has none.
            val editor = storage.resetAppSharedPreferences.sharedPreferences.edit()
            editor.putString("com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_SCREEN", currentScreen)
            editor.apply()
            ResetAppController.isAppVisible = false

            val screen: String? = ResetAppController.lastVisibleScreen?.second
            if (FeatureFlagChecker.isFeatureEnabled(controller.resetAppTracker.context, "reset_app_after_time_tracking", false)) {
                MeliDataTracker.trackEvent("/wallet/reset_app/moved_to_background")
                    .withData("screen", screen?.split("@")?.first() ?: "")
                    .send()
            }
        }
    }
}
