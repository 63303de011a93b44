/*
 * Holds a process-wide list of weakly referenced interceptors and, when a remote feature flag is
 * on, checks them before a notification proceeds; cleared references are purged first, and PASS is
 * the only result returned.
 */
package com.quanerex.android.notifications.managers

import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object NotificationInterceptor {
    @JvmField
    val interceptors = CopyOnWriteArrayList<WeakReference<Any>>()

    @JvmStatic
    fun intercept(notification: AbstractNotification): InterceptionResult.PASS {
        // The flag defaults to false, so without remote configuration every call passes
        // immediately.
        if (!FeatureFlagChecker.isFeatureEnabled(KEY_FEATURE_FLAG, false)) return InterceptionResult.PASS

        interceptors.removeAll { it.get() == null }

        // No supported interceptor type exists, so any live reference is rejected.
        for (reference in interceptors) {
            if (reference.get() != null) {
                throw ClassCastException()
            }
        }

        return InterceptionResult.PASS
    }

    private const val KEY_FEATURE_FLAG = "is_notification_interceptor_enabled"
}
