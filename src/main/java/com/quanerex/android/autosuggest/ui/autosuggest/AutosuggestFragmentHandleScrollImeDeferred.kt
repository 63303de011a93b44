/*
 * Suspends to read one remotely configured boolean feature flag by its string key, passing false
 * as the default.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun isHandleScrollImeEnabled(): Boolean =
    FeatureFlagChecker.isAsyncFeatureEnabled(
        "autosuggest_early_handle_scroll",
        false,
    )
