/*
 * Singleton with a private constructor; INSTANCE is its only instance and carries no state.
 */
package com.quanerex.android.instore.core.configuration;

public final class ConfigurationHolder {

    public static final ConfigurationHolder INSTANCE = new ConfigurationHolder();

    private ConfigurationHolder() {
        //does nothing
    }
}
