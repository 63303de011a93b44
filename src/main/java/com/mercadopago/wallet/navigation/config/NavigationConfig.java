/*
 * Holds one shared NavigationConfig instance; the class has no state or behavior.
 */
package com.mercadopago.wallet.navigation.config;

public final class NavigationConfig {
    public static final NavigationConfig instance = new NavigationConfig();

    private NavigationConfig() {}
}
