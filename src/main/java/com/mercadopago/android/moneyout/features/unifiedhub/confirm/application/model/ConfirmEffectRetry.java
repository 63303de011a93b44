/*
 * Stateless retry effect with INSTANCE as its only value; the private constructor blocks other
 * copies, so identity comparison works.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model;

import org.jetbrains.annotations.NotNull;

public final class ConfirmEffectRetry implements ConfirmEffect {
    public static final int $stable = 0;
    @NotNull
    public static final ConfirmEffectRetry INSTANCE = new ConfirmEffectRetry();

    private ConfirmEffectRetry() {
    }
}
