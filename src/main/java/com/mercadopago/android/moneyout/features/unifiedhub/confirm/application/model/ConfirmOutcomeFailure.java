/*
 * Stateless failure outcome kept as one shared INSTANCE; the private constructor prevents other
 * copies, so callers can compare by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model;

import org.jetbrains.annotations.NotNull;

public final class ConfirmOutcomeFailure implements ConfirmOutcome {
    public static final int $stable = 0;
    @NotNull
    public static final ConfirmOutcomeFailure INSTANCE = new ConfirmOutcomeFailure();

    private ConfirmOutcomeFailure() {
    }
}
