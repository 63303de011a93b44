package com.quanerex.android.instore.copypaste.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Feature flag for the copy paste flow.
 *
 * @param context [Context]
 * @param flagChecker [FeatureFlagChecker]
 */
internal class CopyPasteFeatureFlag(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker) {

    /**
     * Adds nothing to FeatureFlagContext; the empty companion only gives extension functions a
     * CopyPasteFeatureFlag.Companion receiver.
     */
    public companion object
}
