/*
 * Holds only a singleton instance, with no state or methods.
 */
package com.quanerex.android.mlwebkit.configurator.utils;

public final class ConfiguratorUtils {

    public static final ConfiguratorUtils instance = new ConfiguratorUtils();

    private ConfiguratorUtils() {
    }
}
