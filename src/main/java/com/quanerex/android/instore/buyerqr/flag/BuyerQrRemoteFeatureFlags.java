/*
 * Reads buyer QR feature flags through the checker and application context held by
 * FeatureFlagContext.
 */
package com.quanerex.android.instore.buyerqr.flag;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.instore.core.featureflag.FeatureFlagContext;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class BuyerQrRemoteFeatureFlags extends FeatureFlagContext implements BuyerQrFeatureFlags {

    public BuyerQrRemoteFeatureFlags(@NonNull final Context context, @NonNull final FeatureFlagChecker checker) {
        super(context, checker);
    }

    /**
     * Asks the checker about the instore_buyer_qr key, passing false as the default argument.
     */
    public final boolean isBuyerQrEnabled() {
        return featureFlagChecker.isFeatureEnabled(appContext, "instore_buyer_qr", false);
    }
}
