/*
 * Fixes the environment that AdjustConfigurer passes into its AdjustConfiguration to production.
 */
package com.quanerex.adjust_configurer;

import com.quanerex.android.adjust.core.configuration.AdjustEnvironment;

public final class AdjustEnvironmentConfig {
    public static final AdjustEnvironment environment = AdjustEnvironment.PRODUCTION;
}
