/*
 * Exposes one shared instance through INSTANCE, and the private constructor prevents creating any
 * other.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component;

public final class NavbarComponentHolder {
    public static final NavbarComponentHolder INSTANCE = new NavbarComponentHolder();

    private NavbarComponentHolder() {
    }
}
