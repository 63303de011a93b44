/*
 * Stateless McoInteractorState singleton holding no data; other classes cannot construct it, so
 * they share INSTANCE and may compare by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors;

import org.jetbrains.annotations.NotNull;

public final class McoInteractorLoading implements McoInteractorState {
    public static final int $stable = 0;
    @NotNull
    public static final McoInteractorLoading INSTANCE = new McoInteractorLoading();

    private McoInteractorLoading() {
    }
}
