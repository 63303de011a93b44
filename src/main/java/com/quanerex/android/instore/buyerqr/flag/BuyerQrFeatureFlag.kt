package com.quanerex.android.instore.buyerqr.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * A [Class] used as a wrapper of Buyer QR feature flag
 */
internal class BuyerQrFeatureFlag(
    context: Context,
    flagChecker: FeatureFlagChecker
) : FeatureFlagContext(context, flagChecker), BuyerQrFlagProvider {
    /**
     * Empty companion object, so extension members can be declared on the class itself.
     */
    companion object
}
