/*
 * Stateless InstallmentsUiState singleton. The private constructor makes INSTANCE the sole value,
 * so checks against it can use identity.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class InitialState implements InstallmentsUiState {

    @NotNull
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
