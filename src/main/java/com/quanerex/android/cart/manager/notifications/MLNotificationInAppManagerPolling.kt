/*
 * Polls on a coroutine: after an initial delay, it checks a feature flag through the manager's
 * context, then sleeps the manager's interval, repeating until the scope is cancelled or the
 * manager is disabled.
 */
package com.quanerex.android.cart.manager.notifications

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.pollNotifications(
        firstDelayInMillis: Long,
        manager: MLNotificationInAppManager
    ) {
        delay(firstDelayInMillis)
        while (isActive && manager.enabled) {
            if (manager.enabled) {
                manager.context?.let { FeatureFlagChecker.isFeatureEnabled(it, "notification_in_app_enabled", false) }
            }
            // Interval is re-read on each pass, so a change applies on the next cycle; 30 seconds
            // becomes 30000 ms.
            val milliseconds = manager.pollingIntervalSeconds * 1000L
            delay(milliseconds)
        }
    }
