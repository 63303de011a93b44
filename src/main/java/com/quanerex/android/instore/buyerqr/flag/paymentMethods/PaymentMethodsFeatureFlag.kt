package com.quanerex.android.instore.buyerqr.flag.paymentMethods

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * A [Class] used as a wrapper of Payment Methods feature flag
 */
internal class PaymentMethodsFeatureFlag(context: Context, featureFlagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, featureFlagChecker) {

    /**
     * Empty companion object, so extension members can be declared on the class itself.
     */
    companion object
}
