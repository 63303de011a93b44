/*
 * Suspends to read an async remote feature flag, passing false as its fallback.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun earlyClickDeferred(): Boolean {
    return FeatureFlagChecker.isAsyncFeatureEnabled("search_autosuggest_early_click_fix_enabled", false)
}
