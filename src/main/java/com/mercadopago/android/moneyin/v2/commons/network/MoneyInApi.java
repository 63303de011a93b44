/*
 * Retrofit interface that declares the money-in endpoints as RxJava types: Single for calls that
 * return an ApiResponse body, and Completable for the user config update, which only signals
 * success or error. Every method carries the a_2 annotation. Paths are relative, so the base URL
 * comes from whatever Retrofit instance builds this interface.
 */
package com.mercadopago.android.moneyin.v2.commons.network;

import com.google.gson.JsonObject;
import com.mercadopago.android.moneyin.v2.features.calculator.model.CalculatorConfiguration;
import com.mercadopago.android.moneyin.v2.features.checkout.model.CheckoutConfiguration;
import com.mercadopago.android.moneyin.v2.features.checkout.model.CheckoutPreferenceRequestBody;
import com.mercadopago.android.moneyin.v2.features.checkout.model.CheckoutPrferenceData;
import com.mercadopago.android.moneyin.v2.features.checkout.model.PaymentRequest;
import com.mercadopago.android.moneyin.v2.features.checkout.model.PaymentResponse;
import com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.model.PaymentMethodsResponse;
import com.mercadopago.android.moneyin.v2.features.ted.model.Ted;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MoneyInApi {

    /**
     * Gives callers a shared Instance object through the interface. Instance has no members, and
     * its private constructor makes INSTANCE its only object.
     */
    Instance DEFAULT_INSTANCE = Instance.INSTANCE;

    @com.quanerex.android.authentication.a.a_2
    @GET("payment_methods")
    @Headers({"X-Accepted-Version: v2"})
    Single<ApiResponse<PaymentMethodsResponse>> getPaymentMethods();

    /**
     * minAmount is a boxed Double, so callers may pass null, and Retrofit then leaves the
     * minAmount query parameter out of the URL.
     */
    @com.quanerex.android.authentication.a.a_2
    @GET("calculator/options/{paymentMethodId}")
    Single<ApiResponse<CalculatorConfiguration>> getCalculatorConfiguration(
        @Path("paymentMethodId") final String paymentMethodId,
        @Query("minAmount")final Double minAmount);

    /**
     * The query key is unit_price even though the parameter is named minAmount. Because it is a
     * primitive double, the value is always sent.
     */
    @com.quanerex.android.authentication.a.a_2
    @GET("checkout/{paymentMethodId}")
    Single<ApiResponse<CheckoutConfiguration>> getCheckoutConfiguration(
        @Path("paymentMethodId")final String paymentMethodId,
        @Query("unit_price") double minAmount);

    @com.quanerex.android.authentication.a.a_2
    @Headers("X-Product-Id: PRODUCT_ID_PLACEHOLDER")
    @POST("fund_account")
    Single<ApiResponse<PaymentResponse>>doPayment(@retrofit2.http.Body final PaymentRequest paymentRequest);

    /**
     * POST whose JSON body is the serialized CheckoutPreferenceRequestBody; the response is
     * unwrapped into CheckoutPrferenceData.
     */
    @com.quanerex.android.authentication.a.a_2
    @retrofit2.http.POST("checkout")
    Single<ApiResponse<CheckoutPrferenceData>> getCheckoutPreferenceData(
        @retrofit2.http.Body final CheckoutPreferenceRequestBody requestBody);

    /**
     * Completable ignores any response body, so subscribers learn only whether the call succeeded
     * or failed.
     */
    @com.quanerex.android.authentication.a.a_2
    @retrofit2.http.POST("user_config/{userId}")
        Completable updateUserConfig(@Path("userId")final String userId,
            @retrofit2.http.Body
            final JsonObject userConfig);

    /**
     * The from value becomes the from query parameter; a null value leaves it out.
     */
    @com.quanerex.android.authentication.a.a_2
    @GET("ted_accounts")
    Single<ApiResponse<Ted>> getTedAccount(@Query("from")final String from);

    final class Instance {
        static final Instance INSTANCE = new Instance();

        private Instance() {}
    }

}
