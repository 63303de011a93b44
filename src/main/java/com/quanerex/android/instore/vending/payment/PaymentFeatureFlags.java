/*
 * Payment-scoped feature flag context: passes the Android context and the FeatureFlagChecker
 * unchanged to FeatureFlagContext and adds no members of its own.
 */
package com.quanerex.android.instore.vending.payment;

import android.content.Context;

import com.quanerex.android.instore.core.featureflag.FeatureFlagContext;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class PaymentFeatureFlags extends FeatureFlagContext {
    public PaymentFeatureFlags(final Context context, final FeatureFlagChecker featureFlagChecker) {
        super(context, featureFlagChecker);
    }
}
