/*
 * Supplies the fixed mode string "mp_home" through ClientMode's getMode.
 */
package com.quanerex.android.wallet.home.clientmode;

public final class HomeClientMode implements ClientMode {

    @Override
    public final String getMode() {
        return "mp_home";
    }
}
