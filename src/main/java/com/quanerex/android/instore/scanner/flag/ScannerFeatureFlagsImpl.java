/*
 * Scanner feature flags backed by FeatureFlagContext; the constructor only forwards the Context
 * and FeatureFlagChecker to it.
 */
package com.quanerex.android.instore.scanner.flag;

import android.content.Context;

import com.quanerex.android.instore.core.featureflag.FeatureFlagContext;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class ScannerFeatureFlagsImpl extends FeatureFlagContext implements ScannerFeatureFlags {
    public ScannerFeatureFlagsImpl(Context context, FeatureFlagChecker featureFlagChecker) {
        super(context, featureFlagChecker);
    }
}
