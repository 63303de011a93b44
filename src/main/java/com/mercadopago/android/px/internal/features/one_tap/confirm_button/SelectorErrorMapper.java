/*
 * Adapts SelectorConfirmButtonViewModel error handling to a Kotlin one-argument function, so a
 * single class can stand in for two different handlers, chosen by a stored type code.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button;

import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.jvm.functions.Function1;

public final class SelectorErrorMapper implements Function1 {
    public final int type;
    public final SelectorConfirmButtonViewModel model;

    public SelectorErrorMapper(SelectorConfirmButtonViewModel selectorConfirmButtonViewModel, int type) {
        this.type = type;
        this.model = selectorConfirmButtonViewModel;
    }

    // Routes the error to one of the view model's two handlers, chosen by type.
    @Override
    public final Object invoke(Object obj) {
        // Type 0 selects handleError and any other value selects handleConfirmError; the argument
        // must be a MercadoPagoError, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                return SelectorConfirmButtonViewModel.handleError(this.model, (MercadoPagoError) obj);
            default:
                return SelectorConfirmButtonViewModel.handleConfirmError(this.model, (MercadoPagoError) obj);
        }
    }
}
