/*
 * Sends a split payment for one stored request id to a remote service when checkout starts a
 * payment, and reports the outcome through the listener it was given. startPayment stores the
 * listener first. It then maps the payment data and request id into a request body and posts it
 * with an idempotency key built from that body's key and the signed-in user's id. A successful
 * response goes to a shared handler together with the listener. An API error, or an exception
 * while building or sending the call, becomes a generic payment error on the same listener.
 */
package com.mercadopago.android.multiplayer.moneysplit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.support.v4.app.Fragment;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.multiplayer.commons.payment.processor.PaymentRequestMapper;
import com.mercadopago.android.multiplayer.commons.payment.processor.SplitPaymentResponseHandler;
import com.mercadopago.android.multiplayer.commons.utils.IdempotencyKeys;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPayment;
import com.mercadopago.android.multiplayer.commons.model.SplitPaymentResponse;
import com.mercadopago.android.multiplayer.moneysplit.api.MoneySplitApi;
import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;
import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.rx.subscriber.ApiSubscriber;

import java.io.Serializable;

import app.logging.AppLogger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ParcelCreator")
public class MoneySplitPaymentProcessor implements PaymentProcessor, Serializable {

    /**
     * Kept fixed so that instances written through Java serialization can still be read after
     * edits to the class.
     */
    private static final long serialVersionUID = -2362635940494591996L;

    /**
     * Set once in the constructor, and used both as a mapping input for the body and as an
     * argument of the service call.
     */
    private String requestId;

    /**
     * Replaced on every startPayment call, and read by the response callbacks and
     * notifyPaymentError, so it must be set before processSplitPayment runs.
     */
    PaymentProcessor.OnPaymentListener onPaymentListener;

    public MoneySplitPaymentProcessor(final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void startPayment(final Context context, final PaymentData paymentData,
                             final OnPaymentListener onPaymentListener) {
        // Stored before sending, because even an immediate failure in processSplitPayment reports
        // through this field; reversing the order would report to a null or earlier listener.
        this.onPaymentListener = onPaymentListener;
        try {
            processSplitPayment(paymentData, context);
        } catch (final Exception exception) {
            notifyPaymentError();
        }
    }

    @Override
    public Fragment getFragment(final PaymentData paymentData, final Context context) {
        // Since shouldShowFragmentOnPayment returns false, checkout is not expected to ask for a
        // fragment, and doing so throws.
        throw new IllegalStateException(
            "this should never happen, is not a visual payment processor");
    }

    private void processSplitPayment(final PaymentData dataPaymentV2, final Context context) {

        final RequestPayment requestPayment =
            PaymentRequestMapper.toRequestPayment(dataPaymentV2, requestId);
        // The idempotency key joins the mapped request's own key with the current user id, so the
        // key is tied to both the payment data and the payer.
        MoneySplitApi
            .getService()
            .createSplitPayment(
                requestId,
                IdempotencyKeys.generate(requestPayment.getIdemPotencyKey(),
                    AuthSession.getUserId()), "PRODUCT_ID_PLACEHOLDER",
                AuthSession.getAccessToken(),
                "source:/money_split", requestPayment).b(Schedulers.io())
            .a(AndroidSchedulers.mainThread())
            .a(new ApiSubscriber<SplitPaymentResponse>() {
                @Override
                public void onNext(final SplitPaymentResponse response) {
                    // The shared handler receives the listener and context and decides how to
                    // report this response to checkout.
                    SplitPaymentResponseHandler
                        .handle(response, onPaymentListener, context);
                }

                @Override
                public void onError(final ApiError error) {
                    // The API message is logged here because the error handed to the listener
                    // carries an empty message.
                    AppLogger.error("Error creating payment: " + error
                        .message);
                    notifyPaymentError();
                }
            });
    }

    private void notifyPaymentError() {
        // The message is empty, so the listener learns that the payment failed but not why.
        final MercadoPagoError error = new MercadoPagoError("", false);
        onPaymentListener.onPaymentError(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

    /**
     * False matches getFragment, which throws rather than returning a screen.
     */
    @Override
    public boolean shouldShowFragmentOnPayment(final CheckoutPreference checkoutPreference) {
        return false;
    }

    @Override
    public int getPaymentTimeout(final CheckoutPreference checkoutPreference) {
        return 400000;
    }

    @Override
    public boolean supportsSplitPayment(final CheckoutPreference checkoutPreference) {
        return false;
    }

}
