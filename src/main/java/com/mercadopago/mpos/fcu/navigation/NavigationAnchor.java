/*
 * Singleton with a private constructor. Its one instance is created eagerly in the static
 * initializer and exposed as INSTANCE.
 */
package com.mercadopago.mpos.fcu.navigation;

public final class NavigationAnchor { 
    public static final NavigationAnchor INSTANCE;

    private NavigationAnchor() {}

    static {
        NavigationAnchor navigationAnchor = new NavigationAnchor();
        INSTANCE = navigationAnchor;
    }
}
