/*
 * Static-only holder of two int constants, for the congrats SDK success and failure cases.
 */
package com.mercadopago.android.multiplayer.dollarmep;

public final class DollarMepCongratsStrings {

    private DollarMepCongratsStrings() {
        // no-op
    }

    public static int dollarmep_congrats_sdk_failure = 0x7f120040;

    public static int dollarmep_congrats_sdk_success = 0x7f120041;
}
