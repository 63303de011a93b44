/*
 * Pays an open money request as a non-visual payment step, posting it to the open-request Retrofit
 * service with the open_money_request source. startPayment keeps the listener, turns the checkout
 * data and the request id into a RequestPayment, and enqueues pay. On a 200 with a body, the
 * response is tracked through OpenRequestTracker by status and then passed with the listener to
 * SplitPaymentResponseHandler. Other codes, transport failures and exceptions raised while
 * preparing the call each end in a MercadoPagoError sent to the listener. The listener is held in
 * a field, so startPayment must precede both callbacks.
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
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker;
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
public class OpenRequestPaymentProcessor implements g, Serializable {

    private static final long serialVersionUID = -2362635940494591996L;

    /**
     * Set by startPayment, and read later from the asynchronous callbacks and from
     * notifyPaymentError.
     */
    private g.c_2 onPaymentListener;
    /**
     * Identifies the open request. It feeds both PaymentRequestMapper and the first argument of
     * the pay call.
     */
    private String requestId;

    public OpenRequestPaymentProcessor(final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void startPayment(final Context context, final g.b_2 initData,
                             final g.c_2 onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
        // Wrapping the whole send means a mapping or call-building exception is reported as an
        // ordinary payment error rather than escaping to the caller.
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

        // The user id, site id and access token come from AuthSession when the request is sent.
        // The idempotency value pairs the mapped payment's key with that user id.
        RequestPaymentApi.getOpenRequestService().pay(requestId,
                IdempotencyKeys.create(requestPayment.getIdemPotencyKey(), AuthSession.getUserId()),
                "YOUR_OPEN_REQUEST_APP_ID",
                AuthSession.getSiteId(),
                "source:/open_money_request",
                AuthSession.getAccessToken(),
                requestPayment)
                .enqueue(new Callback<RequestPaymentResponse>() {
                    @Override
                    public void onResponse(Call<RequestPaymentResponse> call,
                                           final Response<RequestPaymentResponse> response) {
                        // Success requires both a body and exactly HTTP 200. For example, a 204
                        // with no body or a 200 with a null body is reported as an error.
                        if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                            // Tracking happens first, and only then is the response forwarded with
                            // the listener to the split-payment handler.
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
     * Branches on the operation status. "rejected" tracks the formatted message and "in_process"
     * tracks an in-process event. Any other value counts as approved and logs amount, fee and
     * method from the first paymentInfo entry, followed by a RequestPaymentTracker record.
     */
    private void handlePaymentResponse(final Context context, final RequestPaymentResponse response) {
        final OpenRequestTracker tracker = new OpenRequestTracker();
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
