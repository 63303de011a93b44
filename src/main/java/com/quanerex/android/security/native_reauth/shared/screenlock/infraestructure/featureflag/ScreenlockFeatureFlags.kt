/*
 * Takes a FeatureFlagChecker, by default the shared FeatureFlagChecker object, but keeps no field
 * from it and has only an empty companion.
 */
package com.quanerex.android.security.native_reauth.shared.screenlock.infraestructure.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class ScreenlockFeatureFlags(
    checker: FeatureFlagChecker = FeatureFlagChecker
) {
    companion object
}
