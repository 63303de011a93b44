/*
 * Acts as the checkout's payment processor: startPayment sends the payment data through
 * PaymentApiClient and turns the reply into a result passed to onPaymentFinished. Successful
 * replies branch first on whether business congratulations data is present, then on status, and
 * PaymentCallbackHandler builds each result object. Request errors become a rejected
 * GenericPayment. Both fragment methods return null and shouldShowFragmentOnPayment returns false,
 * so no fragment is shown during payment.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.payments.px;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mercadopago.android.moneyin.core.client.PaymentApiClient;
import com.mercadopago.android.moneyin.core.domain.PaymentCallbackHandler;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation.PaymentResponse;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation.WrapperResponse;
import com.mercadopago.android.moneyin.utils.network.NetworkCallback;
import com.mercadopago.android.moneyin.utils.network.RequestException;
import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.model.GenericPayment;

public class PaymentConfigurationProvider implements PaymentProcessor {

    /**
     * Builds every result object handed back to the checkout callback; it is supplied once, at
     * construction.
     */
    private final PaymentCallbackHandler paymentCallbackHandler;

    public PaymentConfigurationProvider(final PaymentCallbackHandler paymentCallbackHandler) {
        this.paymentCallbackHandler = paymentCallbackHandler;
    }

    @Override
    public void startPayment(final PaymentData paymentData, final Context context, final PaymentCallback callback) {
        PaymentApiClient.createPayment(paymentData)
                .enqueue(new NetworkCallback<WrapperResponse>() {

                    @Override
                    public void onSuccess(final WrapperResponse wrapperResponse) {
                        if (wrapperResponse != null) {
                            handleWrapperResponse(wrapperResponse, callback, paymentData);
                        }
                    }

                    @Override
                    public void onError(final RequestException exception) {
                        // Every request failure maps to one fixed result with no payment id,
                        // status rejected and the detail string shown, whatever the exception was.
                        final GenericPayment genericPayment =
                                paymentCallbackHandler.buildGenericPayment(null, "rejected", "cc_rejected_plugin_pm");
                        callback.onPaymentFinished(genericPayment);
                    }
                });
    }

    /**
     * Branches on businessCongrats: null means a plain payment result, while anything else goes to
     * the business flow, which also needs the original paymentData.
     */
    private void handleWrapperResponse(WrapperResponse wrapperResponse, PaymentCallback callback, PaymentData paymentData) {
        if (wrapperResponse.getBusinessCongrats() == null) {
            handlePaymentResponse(wrapperResponse.getPaymentResponse(), callback);
        } else {
            handleBusinessCongrats(wrapperResponse, callback, paymentData);
        }
    }

    private void handlePaymentResponse(PaymentResponse paymentResponse, PaymentCallback callback) {
        // The status comparison ignores case, so APPROVED and approved both count. Every other
        // status, including null, goes to the generic branch with the server's id, status and
        // detail.
        if ("approved".equalsIgnoreCase(paymentResponse.getStatus())) {
            callback.onPaymentFinished(paymentCallbackHandler.buildPayment(paymentResponse));
        } else {
            final GenericPayment genericPayment =
                    paymentCallbackHandler.buildGenericPayment(paymentResponse.getId(), paymentResponse.getStatus(),
                            paymentResponse.getStatusDetail());
            callback.onPaymentFinished(genericPayment);
        }
    }

    // A rejected payment only gets a result here when it was rejected by the amount rate limit.
    private void handleBusinessCongrats(WrapperResponse wrapperResponse, PaymentCallback callback, PaymentData paymentData) {
        // Example: status REJECTED with detail cc_amount_rate_limit_exceeded builds a rejected
        // business payment, while any status other than rejected, approved or pending alike,
        // builds a business payment.
        if ("rejected".equalsIgnoreCase(wrapperResponse.getPaymentResponse().getStatus())) {
            if ("cc_amount_rate_limit_exceeded"
                    .equalsIgnoreCase(wrapperResponse.getPaymentResponse().getStatusDetail())) {
                callback.onPaymentFinished(paymentCallbackHandler.buildRejectedBusinessPayment(
                        wrapperResponse.getPaymentResponse(), wrapperResponse.getBusinessCongrats(), paymentData));
            }
        } else {
            callback.onPaymentFinished(paymentCallbackHandler.buildBusinessPayment(wrapperResponse.getPaymentResponse(),
                    wrapperResponse.getBusinessCongrats(), paymentData));
        }
    }

    @Override
    public Fragment getFragment(final PaymentData paymentData, final Context context) {
        return null;
    }

    @Override
    public Bundle getFragmentBundle(final PaymentData paymentData, final Context context) {
        return null;
    }

    @Override
    public int getPaymentTimeout() {
        // Fixed timeout value reported to the payment processor framework, the same whatever the
        // request data.
        return 64000;
    }

    @Override
    public boolean shouldShowFragmentOnPayment() {
        return false;
    }
}
