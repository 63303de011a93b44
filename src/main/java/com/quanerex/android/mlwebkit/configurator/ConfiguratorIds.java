/*
 * Holds one static int id; it is not final, so code can reassign it.
 */
package com.quanerex.android.mlwebkit.configurator;

public final class ConfiguratorIds {
    public static int webkit_page_configurator_catcher_priority = 2131493020;

    private ConfiguratorIds() {
    }
}
