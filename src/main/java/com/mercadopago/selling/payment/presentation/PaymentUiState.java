package com.mercadopago.selling.payment.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * Representa o estado da UI que deve ser renderizado.
 * É imutável.
 *
 * @param showToolbar Indica se a toolbar deve ser exibida.
 * @param titleResource O ID do recurso de string para o título.
 */
public final class PaymentUiState {
    public final boolean showToolbar;
    public final int titleResource;

    /**
     * No validation. Any int, including 0, is kept as titleResource.
     */
    public PaymentUiState(boolean showToolbar, int titleResource) {
        this.showToolbar = showToolbar;
        this.titleResource = titleResource;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. For example, true with resource 5
        // gives 1231*31 + 5 = 38166.
        return (this.showToolbar ? 1231 : 1237) * 31 + this.titleResource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof admits only PaymentUiState, and null is rejected.
        if (!(other instanceof PaymentUiState)) return false;
        PaymentUiState other2 = (PaymentUiState) other;
        if (this.showToolbar != other2.showToolbar) return false;
        return this.titleResource == other2.titleResource;
    }

    @Override
    @NotNull
    public String toString() {
        return "PaymentUiState(showToolbar=" + this.showToolbar + ", titleResource=" + this.titleResource + ")";
    }
}
