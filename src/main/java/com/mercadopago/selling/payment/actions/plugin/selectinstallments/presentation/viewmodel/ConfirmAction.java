/*
 * Stateless InstallmentsEvent singleton. Because the constructor is private, INSTANCE is the only
 * value and can be compared by identity.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class ConfirmAction implements InstallmentsEvent {

    @NotNull
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    private ConfirmAction() {
    }
}
