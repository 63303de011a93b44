/*
 * Holds the settings for the Adjust SDK: an application token, a feature flag string and an
 * environment. All three are fixed at construction and are not checked for null.
 */
package com.quanerex.android.adjust.core.configuration;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class AdjustConfiguration {
    private final String adjustApplicationToken;
    private final String adjustFeatureFlag;
    private final AdjustEnvironment adjustEnvironment;

    public AdjustConfiguration(String adjustApplicationToken, String adjustFeatureFlag, AdjustEnvironment adjustEnvironment) {
        this.adjustApplicationToken = adjustApplicationToken;
        this.adjustFeatureFlag = adjustFeatureFlag;
        this.adjustEnvironment = adjustEnvironment;
    }

    public final String getAdjustApplicationToken() {
        return this.adjustApplicationToken;
    }

    /**
     * Callers needing the lowercase label use getName on this value, which gives "sandbox" for
     * SANDBOX.
     */
    public final AdjustEnvironment getAdjustEnvironment() {
        return this.adjustEnvironment;
    }
}
