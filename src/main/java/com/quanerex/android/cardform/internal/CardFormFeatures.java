/*
 * Exposes one static check that returns whatever FeatureFlagChecker reports for the
 * ccap_new_endpoint_card_form key, passing false as the second argument.
 */
package com.quanerex.android.cardform.internal;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class CardFormFeatures {
    public static final CardFormFeatures INSTANCE = new CardFormFeatures();

    private CardFormFeatures() {
    }

    public static boolean isNewEndpointEnabled() {
        return FeatureFlagChecker.isFeatureEnabled("ccap_new_endpoint_card_form", false);
    }
}
