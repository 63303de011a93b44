/*
 * Field-free McoInteractorState singleton; since the constructor is private, other classes use
 * INSTANCE and can compare by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors;

import org.jetbrains.annotations.NotNull;

public final class McoInteractorIdle implements McoInteractorState {
    public static final int $stable = 0;
    @NotNull
    public static final McoInteractorIdle INSTANCE = new McoInteractorIdle();

    private McoInteractorIdle() {
    }
}
