/*
 * Turns payment processor outcomes into results for the hosting activity. A finished payment or a
 * recovery is returned through setResult and the activity finishes. An error opens the error
 * screen and waits for its reply. The feedback, rejected, canceled and pending callbacks do
 * nothing here.
 */
package com.mercadopago.android.px.internal.features.plugins;

import android.content.Intent;
import android.os.Parcelable;

import com.mercadopago.android.px.internal.callbacks.PaymentProcessorListener;
import com.mercadopago.android.px.internal.features.error_screen.ErrorActivity;
import com.mercadopago.android.px.internal.viewmodel.PaymentModel;
import com.mercadopago.android.px.model.FeedbackScreenBM;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.model.PaymentRecovery;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

public class PaymentProcessorActivityListener implements PaymentProcessorListener {

    public final PaymentProcessorActivity activity;

    public PaymentProcessorActivityListener(final PaymentProcessorActivity paymentProcessorActivity) {
        this.activity = paymentProcessorActivity;
    }

    @Override
    public final void finishWithPayment(final PaymentModel paymentModel) {
        final Intent intent = new Intent();
        // The caller must read the payment under the key "extra_payment"; result code 200 marks
        // this outcome.
        intent.putExtra("extra_payment", paymentModel);
        activity.setResult(200, intent);
        activity.finish();
    }

    @Override
    public final void finishWithRecovery(final PaymentRecovery recovery) {
        final Intent intent = new Intent();
        // The cast selects the Parcelable overload of putExtra; result code 500 tells a recovery
        // apart from a finished payment (200).
        intent.putExtra("extra_recovery", (Parcelable) recovery);
        activity.setResult(500, intent);
        activity.finish();
    }

    @Override
    public final void onFeedbackScreen(final FeedbackScreenBM feedbackBM) {
    }

    @Override
    public final void showError(final MercadoPagoError error) {
        // An explicit intent targets ErrorActivity, with the error stored under "EXTRA_ERROR".
        final Intent intent = new Intent(activity, ErrorActivity.class);
        intent.putExtra("EXTRA_ERROR", error);
        // Request code 94 identifies the error screen's reply in the activity's onActivityResult;
        // unlike the other outcomes, the activity stays open.
        activity.startActivityForResult(intent, 94);
    }

    @Override
    public final void onPaymentRejected(final IPaymentDescriptor paymentDescriptor) {
    }

    @Override
    public final void onPaymentCanceled() {
    }

    @Override
    public final void onPaymentPending(final IPaymentDescriptor paymentDescriptor) {
    }
}
