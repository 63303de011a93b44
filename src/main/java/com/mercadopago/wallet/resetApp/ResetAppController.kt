/*
 * Decides, when the app's idle time expires, whether to restart at the home activity, and records
 * every decision through ResetAppTracker. The state lives in the companion object and is shared by
 * all instances. recordOriginalActivity, gated by the reset_app_after_time flag, marks launches
 * from the notification handler and maps intent identifiers to activity strings. handleExpiration
 * only reads that state and lastVisibleScreen, and goHome runs from just one branch.
 */
package com.mercadopago.wallet.resetApp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ResetAppController(val resetAppTracker: ResetAppTracker, private val context: Context, val storage: ResetAppStorage) {

    fun handleExpiration(appIdleTime: Long, currentVisibleActivity: String) {
        // Cases are checked in order and the first match wins. Being at home, being logged out, or
        // a push launch each cancels the reset with that reason. Otherwise the reset happens only
        // when the last screen's second value equals the current activity, either directly or
        // through originalActivityIdentifiers. For example, a last screen of (homeScreenName, x)
        // cancels the reset even when x matches.
        when {
            lastVisibleScreen?.first == homeScreenName ->
                resetAppTracker.trackHit(appIdleTime, currentVisibleActivity, cancelReason = "Is at home")

            !AuthenticationInstance.isUserLogged ->
                resetAppTracker.trackHit(appIdleTime, currentVisibleActivity, cancelReason = "Not logged")

            fromPushNotification ->
                resetAppTracker.trackHit(appIdleTime, currentVisibleActivity, cancelReason = "Push notification")

            lastVisibleScreen?.second == currentVisibleActivity || lastVisibleScreen?.second == originalActivityIdentifiers[currentVisibleActivity] -> {
                resetAppTracker.trackHit(appIdleTime, currentVisibleActivity)
                goHome()
            }

            else ->
                resetAppTracker.trackHit(appIdleTime, currentVisibleActivity, cancelReason = "Different screen: ${lastVisibleScreen?.second}")
        }
    }

    private fun goHome() {
        // Starts homeScreenName by class name in a new task after clearing the existing one, so
        // the back stack holds only home. FLAG_ACTIVITY_NEW_TASK is also required when context is
        // not an Activity.
        val startIntent = Intent().setClassName(context, homeScreenName)
        startIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    companion object {
        private const val FF_RESET_APP_AFTER_TIME = "reset_app_after_time"
        private const val ORIGINAL_ACTIVITY_IDENTIFIER = "com.mercadopago.wallet.resetApp.ORIGINAL_ACTIVITY_IDENTIFIER"
        // The activity a notification tap opens.
        private const val NOTIFICATION_CONTENT_HANDLER = "com.quanerex.android.notifications.handlers.NotificationContentHandler"

        // The tab-bar home activity, named like the lock screens below.
        private const val homeScreenName = "com.mercadopago.wallet.BottomBarActivity"

        val lockScreenActivities = listOf(
            "com.quanerex.android.security.security_preferences.ScreenLockActivity",
            "com.quanerex.android.security.security_ui.AppLockActivity",
            "com.quanerex.android.security.security_ui.presentation.applock.AppLockActivity",
            "com.quanerex.android.userbiometric.LockScreenActivity"
        )

        /**
         * Only first, compared to homeScreenName, and second, compared to the current activity,
         * are read in this class.
         */
        var lastVisibleScreen: Pair<String, String>? = null
        var fromPushNotification = false

        /**
         * Set to false when the app goes to background.
         */
        var isAppVisible = true

        /**
         * Keyed by the ORIGINAL_ACTIVITY_IDENTIFIER extra, with the receiving activity's
         * toString() as the value. handleExpiration resets when currentVisibleActivity is such a
         * key and its mapped string equals lastVisibleScreen's second value.
         */
        val originalActivityIdentifiers = mutableMapOf<String, String?>()

        @JvmStatic
        fun recordOriginalActivity(activity: Activity, intent: Bundle?) {
            if (FeatureFlagChecker.isFeatureEnabled(FF_RESET_APP_AFTER_TIME, false)) {
                // Compares the Kotlin qualified class name with the notification handler. This
                // class never sets the flag back to false.
                if (activity::class.qualifiedName == NOTIFICATION_CONTENT_HANDLER) {
                    fromPushNotification = true
                }
                intent?.getString(ORIGINAL_ACTIVITY_IDENTIFIER)?.also {
                    originalActivityIdentifiers[it] = activity.toString()
                }
            }
        }
    }
}
