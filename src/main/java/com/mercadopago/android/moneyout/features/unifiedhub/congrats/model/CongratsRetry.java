/*
 * Stateless retry action exposed only through INSTANCE; the private constructor keeps it a single
 * shared value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model;

import org.jetbrains.annotations.NotNull;

public final class CongratsRetry implements CongratsAction {
    public static final int $stable = 0;
    @NotNull
    public static final CongratsRetry INSTANCE = new CongratsRetry();

    private CongratsRetry() {
    }
}
