/*
 * Creates and updates payments through a Retrofit-built PaymentService and fetches payment
 * methods, from a lazily created singleton. savePayment puts the given token into the payment, as
 * a card token for card payments or as an auth code otherwise. It then POSTs when the payment has
 * no id and PUTs to that id otherwise. For a create, the idempotency key comes from the shared
 * lastId, lastTag and lastUpdate fields, so repeat creates inside the cache window reuse one key
 * until a successful response resets those fields.
 */
package com.mercadopago.payment.model;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.callbacks.PaymentCallback;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.payment.helpers.PaymentHelper;
import com.mercadopago.payment.services.PaymentService;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.networking.RestClient;
import com.mercadopago.sdk.networking.adapters.CallbackAdapterFactory;
import com.mercadopago.sdk.networking.callbackadapters.Callback;
import com.mercadopago.sdk.utils.StringUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@KeepName
public class PaymentRepository {

    /**
     * Seconds during which a repeat create with the same id keeps the earlier key; the check is
     * inclusive, so exactly 90 still counts.
     */
    private static int cacheWindowSeconds = 90;

    /**
     * Protected and non-final, so a subclass can assign its own instance, which getInstance then
     * returns instead of creating one.
     */
    protected static PaymentRepository instance;

    private final String cacheControl = "max-age=0";
    private Date lastUpdate;
    private String lastId;
    private String lastTag;
    private String deviceProfileId;

    protected PaymentRepository() {}

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static PaymentRepository getInstance() {
        if (instance == null) {
            instance = new PaymentRepository();
        }
        return instance;
    }

    public Observable<WrapperResponse<Payment>> savePayment(final Payment payment, final String cardTokenId, final String transactionUuid) {
        final String trackingId = PaymentHelper.TRACKING_ID_PREFIX + transactionUuid;
        final Payment paymentWithToken = applyCardTokenOrAuthCode(payment, cardTokenId);

        // With no id the payment is new: it is POSTed with an idempotency key and retried;
        // otherwise it is PUT with neither.
        if (payment.id == null) {
            // The key string is computed here, before subscription, so the retry below
            // resubscribes with the same header value.
            return getPaymentService().createObservablePayment(getDeviceProfileId2(), trackingId
                    , buildCacheKey(payment.idemPotencyKey(), cardTokenId), paymentWithToken)
                .flatMap(new Func1<WrapperResponse<Payment>, Observable<WrapperResponse<Payment>>>() {
                    @Override
                    public Observable<WrapperResponse<Payment>> call(WrapperResponse<Payment> response) {
                        // The key state is cleared only after a successful response, so the next
                        // create gets a fresh key while failed attempts leave it for reuse.
                        reset();
                        return Observable.just(response);
                    }
                })
                // Retry once on 5xx HTTP errors and network errors
                .retry(retryPredicate(1));
        }

        return getPaymentService()
            .updateObservablePayment(getDeviceProfileId2(), trackingId, payment.id, paymentWithToken);
    }

    /**
     * Fetches payment methods asynchronous
     *
     * @param marketplace           Marketplace id
     * @param siteId                Site id
     * @param shouldCache           Whether to send the Cache-Control header
     * @param paymentMethodCallback paymentMethodCallback to return from call
     */
    public void fetchPaymentMethods(final String marketplace, final String siteId,
                                    final boolean shouldCache, final PaymentCallback<List<PaymentMethod>> paymentMethodCallback) {
        final Callback paymentMethodAdapter = CallbackAdapterFactory.create(paymentMethodCallback);
        if (shouldCache) {
            // pass Cache-Control: max-age=0 header
            getPaymentService().getPaymentMethods(siteId, marketplace, cacheControl).enqueue(paymentMethodAdapter);
        } else {
            getPaymentService().getPaymentMethods(siteId, marketplace).enqueue(paymentMethodAdapter);
        }
    }

    public PaymentService getPaymentService() {
        // Creates a new service proxy from the shared Retrofit instance on every call.
        return RestClient.getInstance().getRetrofit().create(PaymentService.class);
    }

    public String getDeviceProfileId2() {
        // Uses the deviceProfileId field when set, otherwise the session's device profile id.
        return deviceProfileId == null ? AuthSession.getInstance().getDeviceProfileId() : deviceProfileId;
    }

    private Payment applyCardTokenOrAuthCode(Payment payment, String cardToken) {
        return PaymentHelper.isCardPayment(payment)
                ? payment.newBuilder().withCardTokenId(cardToken).build()
                : payment.newBuilder().withAuthCode(cardToken).build();
    }

    private void reset() {
        this.lastId = "";
        this.lastTag = "";
        this.lastUpdate = null;
    }

    private void updateCacheKey(long id, String tag) {
        String newId = Long.toString(id);
        // After reset lastUpdate is null; it is set here so the age check below always has a
        // value.
        if (this.lastUpdate == null) {
            this.lastUpdate = new Date();
        }

        // Example: lastId "42", new id 42, 30 s since lastUpdate: id, tag and timestamp are kept,
        // so the key is unchanged even if the tag differs; at 91 s or with a new id, the tag and
        // timestamp are replaced. An empty lastId, as after reset, always takes the replace
        // branch.
        if (!StringUtils.isEmpty(this.lastId) && this.lastId.equals(newId) && secondsBetween(new Date(), lastUpdate) <= cacheWindowSeconds) {
            newId = this.lastId;
        } else {
            this.lastTag = tag;
            this.lastUpdate = new Date();
        }
        this.lastId = newId;
    }

    private String buildCacheKey(long id, String tag) {
        this.updateCacheKey(id, tag);
        // In savePayment, id is the payment's idempotency key and tag is the card token, giving
        // for example 42-tok- followed by lastUpdate in epoch milliseconds.
        return this.lastId + "-" + this.lastTag + "-" + this.lastUpdate.getTime();
    }

    private long secondsBetween(Date d1, Date d2) {
        long diffInMillies = d1.getTime() - d2.getTime();
        // toSeconds truncates, so 90.9 s counts as 90 and still falls inside the window.
        return TimeUnit.MILLISECONDS.toSeconds(diffInMillies);
    }

    Func2<Integer, Throwable, Boolean> retryPredicate(final Integer retryCount) {
        return new Func2<Integer, Throwable, Boolean>() {
            @Override
            public Boolean call(Integer retryCountParam, Throwable throwable) {
                ApiError error;
                if (throwable instanceof IOException) {
                    error = ApiError.networkError((IOException) throwable);
                } else {
                    error = ApiError.unexpectedError(throwable);
                }
                // matches tests the whole string, so only three-character statuses starting with
                // 5, such as 503, pass.
                boolean matchCode = ApiError.Kind.HTTP == error.kind && String.valueOf(error.status).matches("5..");
                boolean networkError = ApiError.Kind.NETWORK == error.kind;

                // RxJava numbers attempts from 1, so with retryCount 1 the first failure is
                // retried and the second is passed on.
                return retryCountParam <= retryCount && (matchCode || networkError);
            }
        };
    }
}
