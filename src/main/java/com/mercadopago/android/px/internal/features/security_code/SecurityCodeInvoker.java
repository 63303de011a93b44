/*
 * Adapts one of two SecurityCodeViewModel handlers to a Kotlin one-argument function. Built with
 * (button, view model), it passes a Token to handleTokenCreated; built with (view model, button),
 * it passes a MercadoPagoError to handleTokenError. Only the order of the constructor arguments
 * picks the mode.
 */
package com.mercadopago.android.px.internal.features.security_code;

import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonMarker;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.jvm.functions.Function1;

public final class SecurityCodeInvoker implements Function1 {
    // 0 handles a created token, 1 handles a token error.
    public final int mode;

    public final ConfirmButtonMarker confirmButton;

    public final SecurityCodeViewModel viewModel;

    public SecurityCodeInvoker(ConfirmButtonMarker confirmButton, SecurityCodeViewModel viewModel) {
        this.mode = 0;
        this.confirmButton = confirmButton;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Any mode other than 0 takes the error branch; only the second constructor sets mode 1.
        switch (this.mode) {
            default:
                // The argument is cast without a check, so passing a Token in mode 1 throws
                // ClassCastException.
                return SecurityCodeViewModel.handleTokenError(this.viewModel, this.confirmButton, (MercadoPagoError) obj);
            case 0:
                // The handlers take their arguments in different orders: button first here, view
                // model first in the error branch.
                return SecurityCodeViewModel.handleTokenCreated(this.confirmButton, this.viewModel, (Token) obj);
        }
    }

    public SecurityCodeInvoker(SecurityCodeViewModel securityCodeViewModel, ConfirmButtonMarker confirmButtonMarker) {
        this.mode = 1;
        this.viewModel = securityCodeViewModel;
        this.confirmButton = confirmButtonMarker;
    }
}
