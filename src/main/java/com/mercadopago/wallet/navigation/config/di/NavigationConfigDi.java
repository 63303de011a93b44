/*
 * Holds one shared NavigationConfigDi instance; the class has no state or behavior.
 */
package com.mercadopago.wallet.navigation.config.di;

public final class NavigationConfigDi {
    public static final NavigationConfigDi instance = new NavigationConfigDi();

    private NavigationConfigDi() {}
}
