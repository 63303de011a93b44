/*
 * Passes context, feature name and default value unchanged to FeatureFlagChecker, giving callers
 * an instance to hold instead of a static object call.
 */
package com.quanerex.android.mlwebkit.security.featurechecker

import android.content.Context

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 *
 * A wrapper class containing the [FeatureFlagChecker] call.
 *
 */
internal class FeatureFlagWrapper {
    fun isFeatureEnabled(context: Context, feature: String, defaultValue: Boolean): Boolean =
        FeatureFlagChecker.isFeatureEnabled(context = context, feature, defaultValue)
}
