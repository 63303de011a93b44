/*
 * Holds only a singleton instance, with no state or methods.
 */
package com.quanerex.android.mlwebkit.configurator;

public final class ConfiguratorHolder {

    public static final ConfiguratorHolder instance = new ConfiguratorHolder();

    private ConfiguratorHolder() {
    }
}
