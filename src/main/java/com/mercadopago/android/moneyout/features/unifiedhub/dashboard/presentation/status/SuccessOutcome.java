/*
 * Stateless TransferOutcome singleton; INSTANCE is its only value, so it can be compared by
 * identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class SuccessOutcome implements TransferOutcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    private SuccessOutcome() {
    }
}
