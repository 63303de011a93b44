/*
 * Forwards feature-flag lookups unchanged to FeatureFlagChecker, giving the webkit security code
 * one object to call.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.security

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object FeatureFlagHelper {
    fun isFeatureEnabled(context: Context, feature: String, defaultValue: Boolean): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(context, feature, defaultValue)
    }
}
