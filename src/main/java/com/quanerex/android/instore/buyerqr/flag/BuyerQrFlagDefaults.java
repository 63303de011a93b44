/*
 * Subclass of FeatureFlagContext that adds nothing. It passes the context and checker straight to
 * the parent constructor and declares no flag methods of its own.
 */
package com.quanerex.android.instore.buyerqr.flag;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.instore.core.featureflag.FeatureFlagContext;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class BuyerQrFlagDefaults extends FeatureFlagContext {

    public BuyerQrFlagDefaults(@NonNull final Context context, @NonNull final FeatureFlagChecker checker) {
        super(context, checker);
    }
}
