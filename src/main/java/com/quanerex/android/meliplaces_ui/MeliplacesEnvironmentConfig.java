/*
 * Fixes the environment as a constant set to PRODUCTION.
 */
package com.quanerex.android.meliplaces_ui;

import com.quanerex.android.meliplaces_ui.configurer.utils.Environment;

public final class MeliplacesEnvironmentConfig {
    public static final Environment environment = Environment.PRODUCTION;
}
