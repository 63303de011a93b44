/*
 * Built with a FeatureFlagChecker that defaults to the shared FeatureFlagChecker object; declares
 * an empty companion object.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AuthFeatureFlagGate(
    featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
) {

    companion object
}
