/*
 * Exposes a flag fixed at 0 at class load; instances can only be created inside the class.
 */
package com.quanerex.android.security.security_ui.featureflag;

public final class FeatureFlagConstants {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new FeatureFlagConstants();
    }

    private FeatureFlagConstants() { }

}
