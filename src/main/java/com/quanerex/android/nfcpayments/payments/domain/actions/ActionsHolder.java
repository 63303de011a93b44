/*
 * Provides one shared INSTANCE behind a private constructor; the class holds no state.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions;

public final class ActionsHolder {
    public static final ActionsHolder INSTANCE = new ActionsHolder();

    private ActionsHolder() {
    }
}
