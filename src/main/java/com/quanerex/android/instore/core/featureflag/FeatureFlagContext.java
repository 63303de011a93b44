package com.quanerex.android.instore.core.featureflag;

import android.content.Context;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * Bundles the application context with the feature flag checker.
 */
public class FeatureFlagContext {
    public final Context appContext;
    public final FeatureFlagChecker featureFlagChecker;

    public FeatureFlagContext(Context ctx, FeatureFlagChecker featureFlagChecker) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // retained; ctx must be non-null.
        this.appContext = ctx.getApplicationContext();
        this.featureFlagChecker = featureFlagChecker;
    }

    /** The application context, as the Kotlin flag subclasses read it ({@code context}). */
    public Context getContext() {
        return appContext;
    }
}
