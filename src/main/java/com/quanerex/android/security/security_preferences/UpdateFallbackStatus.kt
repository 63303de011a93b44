/*
 * Writes every field of a FallbackStatus into shared preferences, each under its own key with the
 * user id substituted for {0}, and saves them as one batch. Nothing is written when preferences()
 * returns null.
 */
package com.quanerex.android.security.security_preferences

import com.quanerex.android.security.security_preferences.api.domain.FallbackStatus
import java.text.MessageFormat

internal fun ScreenLockManagerHandoff.updateFallbackStatus(userId: String, fallbackStatus: FallbackStatus) {
    this.preferences()?.let { prefs ->
        prefs.sharedPreferences().edit().apply {
            // If appLock is null, putString removes this key instead of storing a value.
            putString(MessageFormat.format("user.fallback.status.app.lock.{0}", userId), fallbackStatus.appLock)
            putString(MessageFormat.format("user.fallback.status.flow.lock.{0}", userId), fallbackStatus.flowLock)
            // Only an explicit true stores true; null and false both store false.
            putBoolean(MessageFormat.format("user.fallback.status.req_facetec.{0}", userId), fallbackStatus.requiredFacetec == true)
            // Each threshold and retry value is converted by NumberUtils.toLongValue and stored as
            // a Long.
            putLong(MessageFormat.format("user.fallback.status.min_count.{0}", userId), NumberUtils.toLongValue(fallbackStatus.biometricThresholdMinCount))
            putLong(MessageFormat.format("user.fallback.status.percentage.{0}", userId), NumberUtils.toLongValue(fallbackStatus.biometricThresholdPercentage))
            putLong(MessageFormat.format("user.fallback.mixed.use.percentage.{0}", userId), NumberUtils.toLongValue(fallbackStatus.biometricThresholdMixedUsePercentage))
            putLong(MessageFormat.format("user.fallback.without.facetec.mixed.use.percentage.{0}", userId), NumberUtils.toLongValue(fallbackStatus.biometricThresholdWithoutFacetecPercentage))
            putLong(MessageFormat.format("user.fallback.status.basic.total_count.{0}", userId), NumberUtils.toLongValue(fallbackStatus.basicScreenlockThresholdMinCount))
            putLong(MessageFormat.format("user.fallback.status.time_retry.{0}", userId), NumberUtils.toLongValue(fallbackStatus.basicScreenlockDaysRetry))
            putLong(MessageFormat.format("user.fallback.status.mixed_use.time_retry.{0}", userId), NumberUtils.toLongValue(fallbackStatus.mixedUseDaysRetry))
            // apply() persists all the puts above together in the background; without it none
            // would be saved.
            apply()
        }
    }
}
