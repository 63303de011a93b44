/*
 * Stateless InstallmentsEvent singleton. The private constructor leaves INSTANCE as the only
 * instance, so identity comparison suffices.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class BackAction2 implements InstallmentsEvent {

    @NotNull
    public static final BackAction2 INSTANCE = new BackAction2();

    private BackAction2() {
    }
}
