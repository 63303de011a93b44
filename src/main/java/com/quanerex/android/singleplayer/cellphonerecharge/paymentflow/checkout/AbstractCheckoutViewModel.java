/*
 * Drives a phone-recharge checkout: loadCheckoutData stores the request body and fetches a
 * CheckoutConfiguration from the checkout service, then reports loading, errors or the returned
 * body through the base view model and the configuration LiveData. startPayment builds a checkout
 * from that body and a configuration, launches it for a request code and marks the payment as
 * started. Results arrive through the paymentResult LiveData, whose observer copies the response's
 * primary and secondary buttons and tracks the payment. Only the checkout body survives saveState
 * and restoreState.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;

import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.BaseViewModel;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto.Button;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment.PaymentResponse;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.px.PaymentAndCheckoutResult;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.service.CellphoneRechargeCheckoutService;
import com.quanerex.android.singleplayer.cellphonerecharge.tracking.px.PXTracker;
import com.mercadopago.android.px.core.b_2;
import com.mercadopago.android.px.core.e;

import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class AbstractCheckoutViewModel extends BaseViewModel {

    /**
     * Bundle key under which saveState writes and restoreState reads the checkout body.
     */
    private static final String ARG_CHECKOUT_BODY = "checkout_body";

    /**
     * Held weakly, so get() can return null once the context is gone; the trackers and the builder
     * receive whatever get() yields.
     */
    private final WeakReference<Context> contextRef;
    private final CellphoneRechargeCheckoutService checkoutService;
    private final MutableLiveData<CheckoutConfiguration> configuration = new MutableLiveData<>();
    private final MutableLiveData<PaymentAndCheckoutResult> paymentResult = new MutableLiveData<>();
    /**
     * Kept in a field so onCleared can pass the same instance registered in the constructor to
     * paymentResult.b.
     */
    private final Observer<PaymentAndCheckoutResult> paymentResultObserver;
    private CheckoutBody checkoutBody;
    private Button primaryButton;
    private Button secondaryButton;
    /**
     * Set true by either launcher callback in startPayment, and reset to false when a
     * configuration loads successfully.
     */
    private boolean paymentStarted;

    public AbstractCheckoutViewModel(final WeakReference<Context> contextRef, final CellphoneRechargeCheckoutService checkoutService) {
        this.contextRef = contextRef;
        this.checkoutService = checkoutService;
        paymentResultObserver = result -> onPaymentResult(contextRef, result);
        paymentResult.a(paymentResultObserver);
    }

    private void onPaymentResult(final WeakReference contextRef, final PaymentAndCheckoutResult result) {
        final PaymentResponse paymentResponse = result.getPaymentResponse();
        primaryButton = paymentResponse.getButtonPrimary();
        secondaryButton = paymentResponse.getButtonSecondary();

        // The raw WeakReference parameter forces this cast; checkoutBody must be non-null here
        // because getCompany is called on it.
        final PXTracker pxTracker = new PXTracker((Context) contextRef.get());
        pxTracker.trackPaymentSuccess(checkoutBody.getCompany(), result);
    }

    public Button getPrimaryButton() {
        return primaryButton;
    }

    public Button getSecondaryButton() {
        return secondaryButton;
    }

    public LiveData<CheckoutConfiguration> getConfiguration() {
        return configuration;
    }

    /**
     * Precondition: loadCheckoutData or restoreState must have set checkoutBody, since its company
     * is read first for tracking. The builder gets the passed configuration plus paymentResult,
     * the LiveData this view model observes.
     */
    public void startPayment(Activity activity, int requestCode, final CheckoutConfiguration configuration) {
        final PXTracker pxTracker = new PXTracker(contextRef.get());
        pxTracker.trackFlowStart(checkoutBody.getCompany());

        final e.a_2 checkout = new PxCheckoutBuilderFactory(contextRef.get(), checkoutBody, configuration)
                .setPaymentResult(paymentResult)
                .build();

        // Both overridden callbacks launch the checkout from the given activity with requestCode
        // and flag paymentStarted, so either path starts the payment.
        new b_2(checkout) {
            @Override
            public void a(final e pxCheckout) {
                pxCheckout.a(activity, requestCode);
                paymentStarted = true;
            }

            @Override
            public void b(final e pxCheckout) {
                pxCheckout.a(activity, requestCode);
                paymentStarted = true;
            }
        }.a(activity.getBaseContext());
    }

    public void loadCheckoutData(final CheckoutBody checkoutBody) {
        showLoading();
        // Stored before the request, so startPayment or saveState sees this body even while the
        // fetch runs or after it fails.
        this.checkoutBody = checkoutBody;
        checkoutService.getCheckoutData(checkoutBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .a(new Observable<Response<CheckoutConfiguration>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError();
                    }

                    @Override
                    public void onNext(Response<CheckoutConfiguration> checkoutConfigurationResponse) {
                        handleResponse(checkoutConfigurationResponse);
                    }

                    public void handleResponse(Response<CheckoutConfiguration> response) {
                        // Retrofit treats 2xx codes as successful; any other status, such as 404,
                        // goes to showStatusError with that code and leaves configuration
                        // untouched.
                        if (response.isSuccessful()) {
                            configuration.a(response.body());
                            // A freshly loaded configuration has no payment launched for it yet.
                            paymentStarted = false;
                        } else {
                            showStatusError(response.code());
                        }
                    }
                });
    }

    public boolean isPaymentStarted() {
        return paymentStarted;
    }

    @Override
    protected void onCleared() {
        paymentResult.b(paymentResultObserver);
        super.onCleared();
    }

    public void saveState(final Bundle outState) {
        // Only the body is saved; the buttons and paymentStarted are not.
        outState.putParcelable(ARG_CHECKOUT_BODY, checkoutBody);
    }

    public void restoreState(final Bundle savedInstanceState) {
        checkoutBody = savedInstanceState.getParcelable(ARG_CHECKOUT_BODY);
        // Cleared so both getters return null until a new payment result arrives.
        primaryButton = null;
        secondaryButton = null;
    }
}
