/*
 * Decides from a per-user, per-id timestamp stored in the repository's prefs whether an instant
 * action may be shown again.
 */
package com.quanerex.android.mp_home.home.domain.usecase.instantaction

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp_home.home.data.repository.instantaction.InstantActionRepositoryImpl
import com.quanerex.android.mp_home.home.domain.repository.instantaction.InstantActionRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class InstantActionEligibilityChecker(
    private val instantActionRepository: InstantActionRepository
) {
    fun canShowInstantAction(id: String): Boolean {
        // The key is userId_id, and a missing entry reads as 0, meaning never shown. Example with
        // the flag on: shown at 1,000,000 ms, now 1,100,000, the gap of 100,000 is under 120,000,
        // so false.
        val lastTimeShown = (instantActionRepository as InstantActionRepositoryImpl)
            .storage.prefs.getLong("${AuthenticationInstance.userId}_$id", 0L)
        val currentTime = System.currentTimeMillis()
        // Shown again once two minutes have passed, or always when the TTL flag is off
        return lastTimeShown == 0L
            || !FeatureFlagChecker.isFeatureEnabled("is_instant_action_ttl_enabled", true)
            || currentTime - lastTimeShown >= 120000L
    }
}
