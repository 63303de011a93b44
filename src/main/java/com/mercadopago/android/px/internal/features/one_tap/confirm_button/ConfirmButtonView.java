/*
 * Contract a confirm button widget fulfils so callers can drive its loading and enabled state,
 * give it a payment configuration, pass it outcomes such as status, errors, activity results or
 * cancellation, and register the listeners and callback it reports through.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mercadopago.android.px.internal.viewmodel.PostProcessAction;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;
import com.mercadopago.android.px.model.internal.PaymentConfiguration;

public interface ConfirmButtonView {
    //Loading components
    void showLoading();

    void hideLoading();

    //Clickable component
    boolean isEnabled();

    void postProcess(@NonNull final PostProcessAction postProcessAction);

    void setPaymentConfiguration(@NonNull final PaymentConfiguration paymentConfiguration);

    /**
     * The listener, the error listener and the callback are all nullable, so passing null is
     * allowed by the contract.
     */
    void setListener(@Nullable final ConfirmListenerMarker listener);

    void handleActivityResult(final int resultCode, final Intent intent);

    void setErrorListener(@Nullable final ConfirmErrorListener listener);

    void showPaymentStatus(@NonNull final ConfirmButtonViewModel.PaymentStatus status);

    void showError(@NonNull final MercadoPagoError mercadoPagoError);

    void setCallback(@Nullable final ConfirmCallback callback);

    /**
     * Takes the view model's ButtonState, which is separate from the PaymentStatus given to
     * showPaymentStatus.
     */
    void showState(@NonNull final ConfirmButtonViewModel.ButtonState state);

    void onProcessCanceled();
}
