/*
 * Declares a feature flag type whose behaviour comes wholly from FeatureFlagContext, which
 * receives the context and checker.
 */
package com.quanerex.android.instore.manualamount.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ManualAmountFeatureFlag(
    context: Context,
    flagChecker: FeatureFlagChecker
) : FeatureFlagContext(context, flagChecker) {

    companion object

}
