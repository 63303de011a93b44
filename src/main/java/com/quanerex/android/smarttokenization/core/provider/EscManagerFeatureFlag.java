/*
 * Checks the flag keyed ccap_smart_tokenization_is_esc_manager_enabled through FeatureFlagChecker,
 * passing false as the second argument. The check is static, so INSTANCE is not needed to call it.
 */
package com.quanerex.android.smarttokenization.core.provider;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class EscManagerFeatureFlag {

    public static final EscManagerFeatureFlag INSTANCE = new EscManagerFeatureFlag();

    private EscManagerFeatureFlag() {
    }

    public static boolean isEscManagerEnabled() {
        return FeatureFlagChecker.isFeatureEnabled("ccap_smart_tokenization_is_esc_manager_enabled", false);
    }
}
