/*
 * Combines FeatureFlagContext, built from a context and flag checker, with the MoneyInQrFlag
 * interface, and adds nothing further.
 */
package com.quanerex.android.instore.moneyinqr.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MoneyInQrFeatureFlag(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker), MoneyInQrFlag {

    companion object
}
