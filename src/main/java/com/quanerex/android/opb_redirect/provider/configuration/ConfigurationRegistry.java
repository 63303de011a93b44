/*
 * Holds one shared INSTANCE behind a private constructor and has no other members.
 */
package com.quanerex.android.opb_redirect.provider.configuration;

public final class ConfigurationRegistry {
    public static final ConfigurationRegistry INSTANCE = new ConfigurationRegistry();

    private ConfigurationRegistry() {
    }
}
