/*
 * Stateless McoInteractorState singleton with no fields; the private constructor keeps other
 * classes from making more, so INSTANCE can be compared by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors;

import org.jetbrains.annotations.NotNull;

public final class McoInteractorDone implements McoInteractorState {
    public static final int $stable = 0;
    @NotNull
    public static final McoInteractorDone INSTANCE = new McoInteractorDone();

    private McoInteractorDone() {
    }
}
