/*
 * Holds a single public, non-final static int; instances are blocked.
 */
package com.mercadopago.android.transfers_dashboard.core;

public final class TransfersMenuIds {
    public static int moneyout_transferhub_mlb_menu = 2131689531;

    private TransfersMenuIds() {
    }
}
