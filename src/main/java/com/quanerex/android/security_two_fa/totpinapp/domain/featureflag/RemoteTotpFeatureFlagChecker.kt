/*
 * Implements TotpFeatureFlagSet and exposes its FeatureFlagChecker as a public property, so other
 * classes can query remote flags through it directly.
 */
package com.quanerex.android.security_two_fa.totpinapp.domain.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class RemoteTotpFeatureFlagChecker(
    val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
) : TotpFeatureFlagSet
