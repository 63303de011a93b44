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

import retrofit2.b.o;
import retrofit2.b.p;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.d_2;

public interface UtilityPaymentService {

    @GET("bill_payments/categories")
    d_2<CategoryResponse> getCategories();

    /**
     * Same search as EntitiesService.getEntities, with an added category_id filter.
     */
    @GET("bill_payments/entities/search")
    d_2<EntitiesSearch> getEntities(@Query("offset") int offset, @Query("limit") int limit, @Query("name") String name, @Query("category_id") String category_id);

    @GET("payments/utility/me/product/recents")
    d_2<SubeRecentsResponse> getRecents(@Query("product_alias") String serviceAlias);

    /**
     * This is an absolute URL, so Retrofit sends the request to that host instead of the base URL.
     */
    @GET("https://api.payments.example/singleplayer/config/{feature}")
    d_2<MultiScannerConfig.Config> getConfig(@Path("feature") String feature);

    /**
     * Start, additional info and confirm each send the session id header, and the site code fills
     * the path.
     */
    @o(a = "payments/{site}/utility")
    d_2<UtilityPaymentResponse> startUtilityPayment(@Header("X-Meli-Session-Id") String sessionId, @Path("site") String siteId, @Body UtilityPayment utilityPayment);

    @o(a = "payments/{site}/utility/{payment}/additional_info")
    d_2<UtilityPaymentResponse> setUtilityAdditionalInfo(@Header("X-Meli-Session-Id") String sessionId, @Path("site") String site, @Path("payment") String paymentId, @Body AdditionalInfoParam additionalInfoParam);

    /**
     * The payment id is a long here but a String in setUtilityAdditionalInfo. The idempotency key
     * and the NFC flag travel as headers.
     */
    @p(a = "payments/{site}/utility/{payment}")
    d_2<UtilityPaymentResult> confirmUtilityPayment(@Header("X-Meli-Session-Id") String sessionId, @Header("X-Idempotency-Key") String idempotencyKey, @Header("X-Sube-Nfc-App") boolean subeNfcApp, @Path("site") String site, @Path("payment") long paymentId, @Body BPPaymentBody paymentBody);

    @p(a = "payment_auth/{authcode}")
    d_2<PaymentAuth> validateSecondPassword(@Path("authcode") String authCode, @Body PaymentAuth paymentAuth);

    @GET("utilities/enrollment")
    d_2<AgendaResponse> getAgenda();
}
