/*
 * Eagerly created single instance with no state or behavior of its own.
 */
package com.quanerex.android.notifications.configurer.holder;

public final class ConfigurerHolders {

    public static final ConfigurerHolders instance = new ConfigurerHolders();

    private ConfigurerHolders() {
    }
}
