package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.IdempotencyKeys;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.px.PaymentAndCheckoutResult;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.result.PaymentResultBuilder;
import com.quanerex.android.singleplayer.cellphonerecharge.tracking.px.PXTracker;
import com.quanerex.android.singleplayer.core.networking.NetworkServiceProvider;
import com.mercadopago.android.px.core.g;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PaymentUtils {

    /**
     * Sends the payment data to the backend using a {@link PaymentService}.
     * This method constructs the payment body, service and sends both along with an
     * idempotency key to the API using an asynchronous consumer. In case of error,
     * a payment failure is tracked.
     *
     * @param paymentResult    payment info retrieved from the checkout
     * @param paymentListener  internal paymentListener to notify of the payment object as a result.
     * @param checkoutBody     body object containing company, cell phone and product info
     * @param context          context used to build a business result
     * @param paymentResultObs receives the payment response along with the checkout data
     */
    public static void doPayment(final g.b_2 paymentResult,
        final g.c_2 paymentListener, final CheckoutBody checkoutBody, final Context context,
        final MutableLiveData<PaymentAndCheckoutResult> paymentResultObs) {
        final PaymentService service =
            NetworkServiceProvider.getInstance().getClient().a(PaymentService.class);

        // Because of observeOn below, these callbacks run on the main thread.
        final Subscriber observer =
            new Subscriber<PaymentResponse>() {

                @Override
                public void onCompleted() {
                    if (!isUnsubscribed()) {
                        unsubscribe();
                    }
                }

                @Override
                public void onError(final Throwable e) {
                    // Unsubscribes first, then builds an error result for paymentListener and
                    // tracks the failure with the thrown exception.
                    if (!isUnsubscribed()) {
                        unsubscribe();
                    }
                    paymentListener.a(PaymentResultBuilder.forError().build());
                    PXTracker.trackPaymentFailure(e, checkoutBody);
                }

                @Override
                public void onNext(final PaymentResponse response) {
                    // The response and checkout data reach paymentResultObs before the listener is
                    // notified, for every response type.
                    paymentResultObs
                        .a(new PaymentAndCheckoutResult(response, paymentResult));
                    // The comparison ignores case; a null or any other type takes the regular
                    // payment path.
                    if ("business_result"
                        .equalsIgnoreCase(response.getType())) {
                        paymentListener.a(PaymentResultBuilder.forBusinessResult(response, context)
                            .build());
                    } else {
                        paymentListener.a(PaymentResultBuilder.forPayment(response).a());
                    }
                }
            };

        // The body is built once and used for both the idempotency key and the request, so both
        // describe the same payments.
        final PaymentBody body = PaymentBodyUtils.createPaymentBody(paymentResult,
            checkoutBody);

        // Network work runs on the io scheduler and results are delivered on the main thread.
        service.doPayment(IdempotencyKeys.create(body, paymentResult.a.getId()),
            AuthSession.getSessionId(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }
}
