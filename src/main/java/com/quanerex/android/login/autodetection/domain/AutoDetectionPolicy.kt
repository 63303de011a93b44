/*
 * Decides whether auto-detection applies to a login mode or challenge type: the value must be in a
 * fixed allow-list and the "sms_auto_detection_enabled" feature flag must be on.
 */
package com.quanerex.android.login.autodetection.domain

import com.quanerex.android.login.featureflag.domain.LoginFeatureFlagHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AutoDetectionPolicy(
    private val loginFeatureFlagChecker: LoginFeatureFlagHelper = LoginFeatureFlagHelper(),
) {
    // políticas basadas en tipo de challenge/modo: si modo en lista

    fun isAutoDetectionEnabled(loginModeOrChallengeType: String): Boolean {
        // Matching is exact and case-sensitive, so "transactional" or "SCREEN_LOCK" returns false
        // here.
        if (loginModeOrChallengeType !in autoDetectionModes) return false

        if (FeatureFlagChecker.isFeatureEnabled("sms_auto_detection_enabled", false)) {
            return true
        }

        return false
    }

    companion object {
        private val autoDetectionModes = listOf("TRANSACTIONAL", "screen_lock")
    }
}
