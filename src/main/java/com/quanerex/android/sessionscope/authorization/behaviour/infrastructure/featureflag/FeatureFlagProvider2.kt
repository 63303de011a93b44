/*
 * Keeps a private FeatureFlagChecker, which is the shared FeatureFlagChecker object unless the
 * constructor is given another.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FeatureFlagProvider2(
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
){

    companion object{

    }
}
