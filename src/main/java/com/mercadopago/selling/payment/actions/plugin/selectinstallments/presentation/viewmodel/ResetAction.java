/*
 * Stateless ViewModelAction singleton. The private constructor makes INSTANCE the only value, so
 * it can be compared by identity.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class ResetAction implements ViewModelAction {

    @NotNull
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }
}
