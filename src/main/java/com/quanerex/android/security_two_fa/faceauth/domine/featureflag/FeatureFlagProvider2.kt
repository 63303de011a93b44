package com.quanerex.android.security_two_fa.faceauth.domine.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Implements FaceAuthFeatureFlags, with the FeatureFlagChecker object as the default checker.
 */
class FeatureFlagProvider2(val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker) :
    FaceAuthFeatureFlags
