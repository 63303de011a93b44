/*
 * Combines FeatureFlagContext, built from a context and flag checker, with the
 * MoneyInQrFlagProvider interface, and adds no members of its own.
 */
package com.quanerex.android.instore.moneyinqr.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MoneyInQrFallbackFeatureFlag(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker), MoneyInQrFlagProvider {

    companion object
}
