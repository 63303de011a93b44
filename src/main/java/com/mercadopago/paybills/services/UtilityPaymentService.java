/*
 * Retrofit interface for the utility bill payment flow. Each call returns an RxJava Observable. It
 * covers category and entity lookup, recent products by alias, and feature config. Payments are
 * created by POST, get additional info through a nested POST, and are confirmed by PUT on the same
 * payment path. Payment calls carry the session id as a header.
 */
package com.mercadopago.paybills.services;

import com.mercadopago.paybills.checkout.dtos.BPPaymentBody;
import com.mercadopago.paybills.checkout.dtos.UtilityPaymentResult;
import com.mercadopago.paybills.config.MultiScannerConfig;
import com.mercadopago.paybills.dto.AdditionalInfoParam;
import com.mercadopago.paybills.dto.AgendaResponse;
import com.mercadopago.paybills.dto.CategoryResponse;
import com.mercadopago.paybills.dto.EntitiesSearch;
import com.mercadopago.paybills.dto.UtilityPayment;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.sube.dto.SubeRecentsResponse;
import com.mercadopago.payment.dto.PaymentAuth;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UtilityPaymentService {

    @GET("bill_payments/categories")
    Observable<CategoryResponse> getCategories();

    @GET("bill_payments/entities/search")
    Observable<EntitiesSearch> getEntities(@Query("offset") int offset, @Query("limit") int limit, @Query("name") String name, @Query("category_id") String category_id);

    @GET("payments/utility/me/product/recents")
    Observable<SubeRecentsResponse> getRecents(@Query("product_alias") String serviceAlias);

    /**
     * A full URL rather than a relative path is given, so Retrofit sends this request to that host
     * regardless of the service's base URL.
     */
    @GET("https://api.payments.example/singleplayer/config/{feature}")
    Observable<MultiScannerConfig.Config> getConfig(@Path("feature") String feature);

    /**
     * The session id goes in a header and the site in the path; the UtilityPayment body carries
     * the barcode and currency.
     */
    @POST("payments/{site}/utility")
    Observable<UtilityPaymentResponse> startUtilityPayment(@Header("X-Meli-Session-Id") String sessionId, @Path("site") String siteId, @Body UtilityPayment utilityPayment);

    /**
     * The payment id is a String here but a long in confirmUtilityPayment, though both fill the
     * same path segment.
     */
    @POST("payments/{site}/utility/{payment}/additional_info")
    Observable<UtilityPaymentResponse> setUtilityAdditionalInfo(@Header("X-Meli-Session-Id") String sessionId, @Path("site") String site, @Path("payment") String paymentId, @Body AdditionalInfoParam additionalInfoParam);

    /**
     * Besides the session id, the confirmation sends an idempotency key header and a boolean
     * header for the NFC app case.
     */
    @PUT("payments/{site}/utility/{payment}")
    Observable<UtilityPaymentResult> confirmUtilityPayment(@Header("X-Meli-Session-Id") String sessionId, @Header("X-Idempotency-Key") String idempotencyKey, @Header("X-Sube-Nfc-App") boolean subeNfcApp, @Path("site") String site, @Path("payment") long paymentId, @Body BPPaymentBody paymentBody);

    @PUT("payment_auth/{authcode}")
    Observable<PaymentAuth> validateSecondPassword(@Path("authcode") String authCode, @Body PaymentAuth paymentAuth);

    @GET("utilities/enrollment")
    Observable<AgendaResponse> getAgenda();
}
