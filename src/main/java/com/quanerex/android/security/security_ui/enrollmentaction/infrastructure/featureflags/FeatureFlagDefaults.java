/*
 * Exposes a flag value fixed at 0 when the class loads; outside code cannot create instances.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.featureflags;

public final class FeatureFlagDefaults {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new FeatureFlagDefaults();
    }

    private FeatureFlagDefaults() { }

}
