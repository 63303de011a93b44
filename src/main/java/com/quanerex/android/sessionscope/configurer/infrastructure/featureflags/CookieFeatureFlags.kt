/*
 * Declares a class built from a FeatureFlagChecker, which defaults to the shared
 * FeatureFlagChecker instance.
 */
package com.quanerex.android.sessionscope.configurer.infrastructure.featureflags

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class CookieFeatureFlags(featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker)
