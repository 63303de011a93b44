/*
 * One-argument callback that hands a tokenization result to OneTapViewModel together with the
 * confirm button. The constructor overload used, not an explicit flag argument, fixes which kind
 * of result it expects.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonMarker;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.jvm.functions.Function1;

public final class OneTapConfirmCallback implements Function1 {
    public final ConfirmButtonMarker confirmButton;
    public final OneTapViewModel viewModel;
    public final int kind;

    /**
     * Argument order button-then-view-model sets kind 0, so invoke treats its input as a Token and
     * calls onTokenCreated.
     */
    public OneTapConfirmCallback(ConfirmButtonMarker confirmButtonMarker, OneTapViewModel oneTapViewModel) {
        this.kind = 0;
        this.confirmButton = confirmButtonMarker;
        this.viewModel = oneTapViewModel;
    }

    /**
     * Argument order view-model-then-button sets kind 1, so invoke treats its input as a
     * MercadoPagoError and calls onTokenError.
     */
    public OneTapConfirmCallback(OneTapViewModel oneTapViewModel, ConfirmButtonMarker confirmButtonMarker) {
        this.kind = 1;
        this.viewModel = oneTapViewModel;
        this.confirmButton = confirmButtonMarker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An input of the wrong type fails the cast with ClassCastException before the
                // view model is called.
                return OneTapViewModel.onTokenCreated(this.confirmButton, this.viewModel, (Token) obj);
            default:
                return OneTapViewModel.onTokenError(this.viewModel, this.confirmButton, (MercadoPagoError) obj);
        }
    }
}
