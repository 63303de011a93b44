/*
 * Supplies the fixed mode string "mp_navigation_menu" through ClientMode's getMode.
 */
package com.quanerex.android.wallet.home.clientmode;

public final class NavigationMenuClientMode implements ClientMode {

    @Override
    public final String getMode() {
        return "mp_navigation_menu";
    }
}
