/*
 * Implements `FeatureFlagPort` over a `FaceAuthFeatureFlags` source, which defaults to a new
 * `FeatureFlagProvider`; the body holds only an empty companion object.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag

import com.quanerex.android.security_two_fa.faceauth.domine.featureflag.FaceAuthFeatureFlags
import com.quanerex.android.security_two_fa.faceauth.domine.featureflag.FeatureFlagProvider

class FeatureFlagGatewayAdapter(
    private val featureFlagChecker: FaceAuthFeatureFlags = FeatureFlagProvider(),
) : FeatureFlagPort {
    companion object
}
