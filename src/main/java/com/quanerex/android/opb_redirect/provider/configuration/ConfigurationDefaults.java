/*
 * Holds one shared INSTANCE behind a private constructor and keeps no state.
 */
package com.quanerex.android.opb_redirect.provider.configuration;

public final class ConfigurationDefaults {
    public static final ConfigurationDefaults INSTANCE = new ConfigurationDefaults();

    private ConfigurationDefaults() {
    }
}
