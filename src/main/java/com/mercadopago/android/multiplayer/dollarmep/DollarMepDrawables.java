/*
 * Static-only holder of int constants for three icons: two banking variants and p2p.
 */
package com.mercadopago.android.multiplayer.dollarmep;

public final class DollarMepDrawables {

    private DollarMepDrawables() {
        // no-op
    }

    public static int dollarmep_ic_banking_black = 0x7f080506;

    public static int dollarmep_ic_banking_blue = 0x7f080507;

    public static int dollarmep_ic_p2p = 0x7f080508;
}
