/*
 * Exposes one shared instance through INSTANCE; the private constructor blocks outside creation.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.featureflags;

public final class FeatureFlagsModule {

    public static final FeatureFlagsModule INSTANCE = new FeatureFlagsModule();

    private FeatureFlagsModule() { }

}
