package com.quanerex.android.safe_guard.core.utils

import android.content.Context

/**
 * The safe guard's feature flags, as the screens read them; a flag that can't be resolved reads
 * as disabled (the same check as [FeatureFlagHelper]).
 */
class SafeGuardFeatureFlags(private val context: Context) {

    fun isEnabled(flagKey: String): Boolean = FeatureFlagHelper(context).isFlagEnabled(flagKey)
}
