/*
 * Declares the single Retrofit call that posts a FinishUtilityBody to the relative path payments
 * and maps the reply to a PaymentResponse. Each request sends a fixed product header plus four
 * headers supplied per call, and the interface carries a 60-second ServiceTimeout.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.payment;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.ReauthMarker;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;
import com.quanerex.android.singleplayer.billpayments.utility.dto.FinishUtilityBody;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@ServiceTimeout(timeout = 60L, timeUnit = TimeUnit.SECONDS)
public interface PaymentApi {

    /**
     * Nothing is sent until the returned Call is executed or enqueued, and Retrofit leaves out any
     * of the four headers whose argument is null.
     */
    @Authenticated
    @ReauthMarker
    @POST("payments")
    @Headers({ "X-Product-ID:PRODUCT_ID_PLACEHOLDER" })
    Call<PaymentResponse> createPayment(@Header("x-idempotency-key") String idempotencyKey,
                                        @Header("x-meli-session-id") String meliSessionId,
                                        @Header("x-security-type") String securityType,
                                        @Header("x-validation-program-id") String validationProgramId,
                                        @Body FinishUtilityBody finishUtilityBody);
}
