/*
 * Holds one non-final integer resource ID in a class that cannot be instantiated.
 */
package com.quanerex.android.webkit.configurator;

public final class WebkitConfiguratorConstants {
    private WebkitConfiguratorConstants() {
    }

    public static int webkit_configurator_allowed_domains = 2130903087;
}
