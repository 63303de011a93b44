/*
 * Feature-flag context for deeplinks. It passes the context and FeatureFlagChecker to
 * FeatureFlagContext and, as a DeeplinkProvider, can be handed to FeatureDeeplinkHandler.
 */
package com.quanerex.android.instore.core.deeplink;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.instore.core.featureflag.FeatureFlagContext;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * Feature flags for deeplinks.
 */
public class DeeplinkFeatureFlags extends FeatureFlagContext implements DeeplinkProvider {

    public DeeplinkFeatureFlags(@NonNull final Context context, @NonNull final FeatureFlagChecker checker) {
        super(context, checker);
    }

}
