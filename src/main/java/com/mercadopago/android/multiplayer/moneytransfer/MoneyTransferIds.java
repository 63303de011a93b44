/*
 * Holds three static integer resource identifiers. They are not final, so they can be reassigned,
 * and the private constructor prevents instances.
 */
package com.mercadopago.android.multiplayer.moneytransfer;

public final class MoneyTransferIds {

    public static int moneytransfer_failure_message = 2131956065;

    public static int moneytransfer_send_money_title_bar = 2131956066;

    public static int moneytransfer_title_context_help = 2131956067;

    private MoneyTransferIds() {
    }
}
