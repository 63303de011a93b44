/*
 * Declares the authenticated POST that submits a payment. It sends the body with a fixed product
 * id header plus per-call idempotency key and session id headers, and parses the reply as a
 * payment response.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.payment;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.singleplayer.billpayments.common.network.annotations.CacheConfig;
import com.quanerex.android.singleplayer.billpayments.utility.dto.FinishUtilityBody;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@CacheConfig(duration = 60L, unit = TimeUnit.SECONDS)
public interface PaymentService {

    /**
     * The caller supplies both header values on every call. The product id header is fixed in the
     * annotation and can't vary per call.
     */
    @AuthRequired
    @Headers("X-Product-ID:YOUR_PRODUCT_ID")
    @POST("payments")
    Call<PaymentResponse> getPaymentService(@Header("x-idempotency-key") String idem, @Header("x-meli-session-id") String session, @Body FinishUtilityBody body);
}
