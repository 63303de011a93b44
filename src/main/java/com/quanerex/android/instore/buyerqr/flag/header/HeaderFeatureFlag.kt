package com.quanerex.android.instore.buyerqr.flag.header

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * A [Class] used as a wrapper of Header feature flag
 */
internal class HeaderFeatureFlag(context: Context, featureFlagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, featureFlagChecker) {

    /**
     * Empty companion object, so extension members can be declared on the class itself.
     */
    companion object
}
