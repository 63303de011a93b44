/*
 * A failure callback that binds the view model, a CardFormState and a PaymentMethod, and receives
 * a Throwable. Kind 0 calls handlePaymentMethodError, and any other kind calls
 * handlePaymentMethodFailure, each with the same three captured values.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

import com.quanerex.android.cardform.data.model.response.PaymentMethod;
import com.quanerex.android.cardform.restyle.ui.model.CardFormState;

import kotlin.jvm.functions.Function1;

public final class ViewModelErrorHandler implements Function1 {
    public final int kind;
    public final CardFormViewModel viewModel;
    public final CardFormState state;
    public final PaymentMethod method;

    public ViewModelErrorHandler(CardFormViewModel cardFormViewModel, CardFormState cardFormState, PaymentMethod paymentMethod, int kind) {
        this.kind = kind;
        this.viewModel = cardFormViewModel;
        this.state = cardFormState;
        this.method = paymentMethod;
    }

    @Override
    public final Object invoke(Object error) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-Throwable argument throws for every kind.
        Throwable th = (Throwable) error;
        switch (kind) {
            case 0:
                return CardFormViewModel.handlePaymentMethodError(this.viewModel, this.state, this.method, th);
            default:
                return CardFormViewModel.handlePaymentMethodFailure(this.viewModel, this.state, this.method, th);
        }
    }
}
