/*
 * Sends money to a collector as a non-visual payment step. startPayment stores the listener, maps
 * the checkout data and SendMoneyData to a PaymentV1, and enqueues SendMoneyApi.createPayment with
 * the SEND_MONEY type. A response with a body goes first to SplitPaymentResponseHandler with the
 * listener and is then tracked against the collector. A network failure, or an exception while
 * building the call, reports a MercadoPagoError to the listener. startPayment has to run first,
 * since every outcome reads the listener it stores.
 */
package com.mercadopago.android.multiplayer.moneytransfer.paymentprocessor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.support.v4.app.Fragment;

import com.mercadopago.android.multiplayer.commons.checkout.payment.PaymentRequestMapper;
import com.mercadopago.android.multiplayer.commons.checkout.payment.SplitPaymentResponseHandler;
import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentV1;
import com.mercadopago.android.multiplayer.commons.tracking.nompuser.NoMpUserTracker;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.moneytransfer.payments.SendMoneyApi;
import com.mercadopago.android.multiplayer.moneytransfer.tracking.payment.RequestPaymentTracker;
import com.mercadopago.android.px.core.g;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ParcelCreator")
public class SendMoneyPaymentProcessor implements g, Serializable {

    private static final long serialVersionUID = -2362635940494591996L;

    /**
     * Fixed at construction. It supplies the input to PaymentRequestMapper and the collector used
     * when tracking the result.
     */
    private final SendMoneyData sendMoneyData;
    private g.c_2 onPaymentListener;

    public SendMoneyPaymentProcessor(final SendMoneyData sendMoneyData) {
        this.sendMoneyData = sendMoneyData;
    }

    @Override
    public void startPayment(final Context context, final g.b_2 initData,
                             final g.c_2 onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
        try {
            // Mapping happens inside the try, so a mapping failure is reported to the listener
            // rather than escaping startPayment.
            sendPayment(context, PaymentRequestMapper.toPaymentV1(initData, sendMoneyData));
        } catch (Exception ex) {
            notifyPaymentError(context);
        }
    }

    @Override
    public Fragment getFragment(final g.b_2 initData,
                                final Context callComponent) {
        throw new IllegalStateException("this should never happen, is not a visual payment processor");
    }

    private void sendPayment(final Context context, final PaymentV1 payment) {
        SendMoneyApi.createPayment(payment, "SEND_MONEY").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, final Response<PaymentResponse> response) {
                // Only the presence of a body is checked here, not the HTTP status code.
                if (response.body() != null) {
                    // The listener receives the response before showResult tracks it.
                    SplitPaymentResponseHandler.handlePaymentResponse(response.body(), onPaymentListener);
                    showResult(context, response.body(), sendMoneyData.getCollector());
                }
            }

            @Override
            public void onFailure(final Call<PaymentResponse> call, final Throwable ex) {
                notifyPaymentError(context);
            }
        });
    }

    /**
     * A response without raw payment data is tracked as an error with its formatted message.
     * Otherwise the raw amount, marketplace fee and payment method are tracked as a success for
     * the collector, and the response is also recorded by RequestPaymentTracker.
     */
    private void showResult(final Context context, final PaymentResponse response, final User user) {
        if (response.getRaw() == null) {
            new NoMpUserTracker().trackError(context, user, response.getFormatted().getMessage());
        } else {
            new NoMpUserTracker().trackSuccess(context,
                    user,
                    response.getRaw().getTransactionAmount(),
                    response.getRaw().getMarketplaceFee(),
                    response.getRaw().getPaymentMethodId());
            new RequestPaymentTracker().trackSendMoneyPayment(context, response);
        }
    }

    /**
     * Reports a MercadoPagoError with an empty message to the listener stored by startPayment.
     */
    private void notifyPaymentError(final Context context) {
        final MercadoPagoError mpError = new MercadoPagoError("", false);
        onPaymentListener.a(mpError);
    }

    @Override
    public int getPaymentTimeout(final CheckoutPreference checkoutPreference) {
        return 400000;
    }

    @Override
    public boolean supportsSplitPayment(final CheckoutPreference checkoutPreference) {
        return false;
    }

    @Override
    public boolean shouldShowFragmentOnPayment(final CheckoutPreference checkoutPreference) {
        return false;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
