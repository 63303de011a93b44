/*
 * Holds no members; its constructor accepts a flag checker, defaulting to the shared instance,
 * which tests may replace.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.featureflag

import androidx.annotation.VisibleForTesting
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class ScopedCookieFeatureFlags @VisibleForTesting constructor(
    featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
)
