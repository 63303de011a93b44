/*
 * Holds a single eagerly created instance in INSTANCE. The private constructor keeps other code
 * from creating more, and the class carries no state.
 */
package com.mercadopago.mpos.fcu.navigation;

public final class NavigationDestinations {
    public static final NavigationDestinations INSTANCE;

    private NavigationDestinations() {
    }

    static {
        NavigationDestinations navigationDestinations = new NavigationDestinations();
        INSTANCE = navigationDestinations;
    }
}
