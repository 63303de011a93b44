/*
 * Answers whether a named remote feature flag is on for the held context, passing false along with
 * the key.
 */
package com.quanerex.android.safe_guard.core.utils

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FeatureFlagHelper(private val context: Context) {
    fun isFlagEnabled(flagKey: String): Boolean = FeatureFlagChecker.isFeatureEnabled(context, flagKey, false)
}
