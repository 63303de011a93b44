/*
 * Combines the shared feature-flag context, built from an Android Context and a flag checker, with
 * the buyer QR flag source interface, and adds no members.
 */
package com.quanerex.android.instore.buyerqr.interactor

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class BuyerQrFeatureFlags(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker), BuyerQrFeatureFlagSource
