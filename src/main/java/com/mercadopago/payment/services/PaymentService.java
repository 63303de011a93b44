/*
 * Declares the Retrofit endpoints for payment methods, card issuers, payments, payment auths and
 * collections. Several operations come in two forms that share a path: an ApiCall method for
 * callback-style enqueueing and an Observable method for RxJava chains. Path parameters bind by
 * placeholder name, not by argument order.
 */
package com.mercadopago.payment.services;

import com.mercadopago.payment.dto.CardIssuer;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentAuth;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PaymentService {
    @GET("sites/{site_id}/payment_methods/search")
    ApiCall<Search<PaymentMethod>> getAcceptedPaymentMethod(
            @Path("site_id") String site,
            @Query("seller_id") Long collector,
            @Query("id") String items,
            @Query("bin") String bin,
            @Query("marketplace") String marketplace);

    @GET("payment_methods/card_issuers")
    ApiCall<List<CardIssuer>> getIssuers(@Query("payment_method_id") String pmId);

    /**
     * Arguments bind by placeholder name, so listing paymentMethodId before siteId, unlike the
     * path, has no effect.
     */
    @GET("sites/{siteId}/payment_methods/{paymentMethodId}")
    ApiCall<PaymentMethod> getPaymentMethod(
            @Path("paymentMethodId") String paymentMethodId,
            @Path("siteId") String siteId,
            @Query("marketplace") String marketplace);

    /**
     * Both getPaymentMethods overloads hit the same path; this one adds a Cache-Control request
     * header, which PaymentRepository sends as max-age=0 when shouldCache is true.
     */
    @GET("sites/{siteId}/payment_methods")
    ApiCall<List<PaymentMethod>> getPaymentMethods(
            @Path("siteId") String siteId,
            @Query("marketplace") String marketplace,
            @Header("Cache-Control") String cacheControl);

    @GET("sites/{siteId}/payment_methods")
    ApiCall<List<PaymentMethod>> getPaymentMethods(@Path("siteId") String siteId,
                                                   @Query("marketplace") String marketplace);

    @GET("accepted_payment_methods")
    ApiCall<Object> getPaymentOptions(@Query("collector_id") Long collectorId,
                                      @Query("collector_email") String collectorEmail,
                                      @Query("collector_phone_number") String collectorPhoneNumber,
                                      @Query("preference_id") String preferenceId,
                                      @Query("marketplace") String marketplace,
                                      @Query("amount") BigDecimal amount,
                                      @Query("operation_type") String operationType);


    /**
     * Headers carry the device profile id, a tracking id and an idempotency key; Retrofit sends no
     * header for a null value.
     */
    @POST("payments")
    Observable<WrapperResponse<Payment>> createObservablePayment(
            @Header("X-Meli-Session-Id") String deviceId,
            @Header("X-Tracking-Id") String trackingId,
            @Header("X-Idempotency-Key") String idempotencyKey,
            @Body Payment payment);

    /**
     * The same request as createObservablePayment, returned as an ApiCall for enqueueing.
     */
    @POST("payments")
    ApiCall<WrapperResponse<Payment>> createPayment(
            @Header("X-Meli-Session-Id") String deviceId,
            @Header("X-Tracking-Id") String trackingId,
            @Header("X-Idempotency-Key") String idempotencyKey,
            @Body Payment payment);

    @POST("payment_auth")
    ApiCall<PaymentAuth> createPaymentAuth(@Body PaymentAuth paymentAuth);

    @POST("payment_auth")
    Observable<PaymentAuth> createObservablePaymentAuth(@Body PaymentAuth paymentAuth);

    /**
     * Updates send no idempotency key; the payment is addressed by the id in the path, and
     * Retrofit rejects a null path value.
     */
    @PUT("payments/{id}")
    ApiCall<WrapperResponse<Payment>> updatePayment(
            @Header("X-Meli-Session-Id") String deviceId,
            @Header("X-Tracking-Id") String trackingId,
            @Path("id") Long id,
            @Body Payment payment);

    @PUT("payments/{id}")
    Observable<WrapperResponse<Payment>> updateObservablePayment(
            @Header("X-Meli-Session-Id") String deviceId,
            @Header("X-Tracking-Id") String trackingId,
            @Path("id") Long id,
            @Body Payment payment);

    @PUT("payment_auth/{id}")
    ApiCall<PaymentAuth> updatePaymentAuth(
            @Path("id") String paymentAuthId,
            @Body PaymentAuth paymentAuth);

    /**
     * The collections and payments lookups each return a Payment for a numeric id.
     */
    @GET("collections/{id}")
    Observable<Payment> getCollection(@Path("id") Long id);

    @GET("payments/{id}")
    Observable<Payment> getPayment(@Path("id") Long id);

    /**
     * Emits Void, so subscribers learn only of completion or error.
     */
    @PUT("collections/{collectionId}")
    Observable<Void> putCollection(@Path("collectionId") String collectionId,
                                   @Body Payment payment);

    /**
     * Observable twin of getPaymentOptions with the same query parameters; the response type is
     * Object, so callers get whatever the converter builds for it.
     */
    @GET("accepted_payment_methods")
    Observable<Object> getObservablePaymentOptions(@Query("collector_id") Long collectorId,
            @Query("collector_email") String collectorEmail,
            @Query("collector_phone_number") String collectorPhoneNumber,
            @Query("preference_id") String preferenceId,
            @Query("marketplace") String marketplace,
            @Query("amount") BigDecimal amount,
            @Query("operation_type") String operationType);
}
