/*
 * Implements TotpFeatureFlagToggles with no members of its own, and takes a FeatureFlagChecker
 * argument that defaults to FeatureFlagChecker.
 */
package com.quanerex.android.security_two_fa.totpinapp.domain.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class NoOpTotpFeatureFlagChecker(
    featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
) : TotpFeatureFlagToggles
