/*
 * Stateless TransferOutcome singleton; the private constructor makes INSTANCE the only value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public final class FailureOutcome implements TransferOutcome {
    public static final FailureOutcome INSTANCE = new FailureOutcome();

    private FailureOutcome() {
    }
}
