/*
 * Pays a closed money request through a Retrofit service as a non-visual payment step: getFragment
 * throws and shouldShowFragmentOnPayment returns false. startPayment stores the listener, maps the
 * checkout data and the request id to a RequestPayment, and enqueues the pay call. A 200 response
 * with a body is tracked by status and then handed to SplitPaymentResponseHandler together with
 * the listener. Any other response, a network failure, or an exception while building the call
 * reports a MercadoPagoError to the listener instead. startPayment has to run before any callback,
 * because every path reads the listener it stores.
 */
package com.mercadopago.android.multiplayer.moneytransfer.paymentprocessor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.support.v4.app.Fragment;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.multiplayer.commons.checkout.payment.PaymentRequestMapper;
import com.mercadopago.android.multiplayer.commons.checkout.payment.SplitPaymentResponseHandler;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPayment;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPaymentResponse;
import com.mercadopago.android.multiplayer.commons.tracking.moneyrequest.MoneyRequestTracker;
import com.mercadopago.android.multiplayer.commons.utils.IdempotencyKeys;
import com.mercadopago.android.multiplayer.moneytransfer.network.api.RequestPaymentApi;
import com.mercadopago.android.multiplayer.moneytransfer.tracking.payment.RequestPaymentTracker;
import com.mercadopago.android.px.core.g;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.io.Serializable;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ParcelCreator")
public class ClosedRequestPaymentProcessor implements g, Serializable {

    private static final long serialVersionUID = -2362635940494591996L;

    /**
     * Id of the request being paid. It is used both to build the RequestPayment and as the first
     * argument of pay.
     */
    private String requestId;
    /**
     * Assigned in startPayment and read by every success and error path, including the Retrofit
     * callbacks, which run after startPayment has returned.
     */
    private g.c_2 onPaymentListener;

    public ClosedRequestPaymentProcessor(final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void startPayment(final Context context, final g.b_2 initData,
                             final g.c_2 onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
        // An exception from mapping or from building the call is reported to the listener the same
        // way as a failed request, so the failure ends the payment instead of propagating.
        try {
            sendPaymentRequest(initData, context);
        } catch (Exception ex) {
            notifyPaymentError();
        }
    }

    @Override
    public Fragment getFragment(final g.b_2 initData,
                                final Context callComponent) {
        throw new IllegalStateException("this should never happen, is not a visual payment processor");
    }

    private void sendPaymentRequest(final g.b_2 initData, final Context context) {
        final RequestPayment requestPayment = PaymentRequestMapper.toRequestPayment(initData, requestId);

        // The idempotency value is built from the payment's own key and the session user id. The
        // site id and the access token are also taken from AuthSession at the moment the call is
        // made.
        RequestPaymentApi.getClosedRequestService().pay(requestId,
                IdempotencyKeys.create(requestPayment.getIdemPotencyKey(), AuthSession.getUserId()),
                "YOUR_CLOSED_REQUEST_APP_ID",
                AuthSession.getSiteId(),
                "source:/money_request",
                AuthSession.getAccessToken(),
                requestPayment)
                .enqueue(new Callback<RequestPaymentResponse>() {
                    @Override
                    public void onResponse(Call<RequestPaymentResponse> call,
                                           final Response<RequestPaymentResponse> response) {
                        // Only HTTP 200 counts as success. A 201 or any other code, and also a 200
                        // with no body, go to the error path.
                        if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                            // Tracking runs before the response is handed to the split-payment
                            // handler, so the event is recorded before the listener hears the
                            // outcome.
                            handlePaymentResponse(context, response.body());
                            SplitPaymentResponseHandler.handleRequestPaymentResponse(response.body(), onPaymentListener);
                        } else {
                            notifyPaymentError();
                        }
                    }

                    @Override
                    public void onFailure(final Call<RequestPaymentResponse> call, final Throwable ex) {
                        notifyPaymentError();
                    }
                });
    }

    private void notifyPaymentError() {
        final MercadoPagoError mpError = new MercadoPagoError("", false);
        onPaymentListener.a(mpError);
    }

    /**
     * A rejected status tracks the formatted message and in_process tracks an in-process event.
     * Every other status is treated as approved: it is tracked with the amount, fee and payment
     * method of the first paymentInfo entry, and then recorded again by RequestPaymentTracker.
     */
    private void handlePaymentResponse(final Context context, final RequestPaymentResponse response) {
        final MoneyRequestTracker tracker = new MoneyRequestTracker();
        String status = response.getOperationInfo().getStatus();
        if (status.equals("rejected")) {
            tracker.trackRejected(context, response.getFormatted().getMessage());
        } else if (status.equals("in_process")) {
            tracker.trackInProcess(context);
        } else {
            tracker.trackApproved(context,
                    response.getOperationInfo().getPaymentInfo().get(0).getTransactionAmount(),
                    response.getOperationInfo().getPaymentInfo().get(0).getPricingFeeAmount(),
                    response.getOperationInfo().getPaymentInfo().get(0).getPaymentMethodId());
            new RequestPaymentTracker().trackRequestPayment(context, response);
        }

    }

    @Override
    public int getPaymentTimeout(final CheckoutPreference checkoutPreference) {
        return 400000;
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

    @Override
    public boolean supportsSplitPayment(final CheckoutPreference checkoutPreference) {
        return false;
    }
}
