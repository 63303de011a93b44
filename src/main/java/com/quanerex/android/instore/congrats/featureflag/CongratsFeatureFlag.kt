package com.quanerex.android.instore.congrats.featureflag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Feature flag for the congrats flow.
 *
 * @param mContext [Context]
 * @param mFlagChecker [FeatureFlagChecker]
 */
internal open class CongratsFeatureFlag(mContext: Context, mFlagChecker: FeatureFlagChecker) :
    FeatureFlagContext(mContext, mFlagChecker), CongratsFeatureFlags {

    /**
     * Declares nothing itself, so every CongratsFeatureFlags member comes from FeatureFlagContext
     * or interface defaults; the empty companion lets extensions target
     * CongratsFeatureFlag.Companion.
     */
    public companion object
}
