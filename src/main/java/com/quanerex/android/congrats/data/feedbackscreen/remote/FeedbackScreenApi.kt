/*
 * Retrofit interface for the feedback screen service. It declares two ways to fetch a
 * FeedbackModel and one POST that retries a transaction for a checkout session. Each call carries
 * @Authenticated and @ApiCallIdentifier annotations and a fixed "x-scope: production" header. Both
 * getFeedbackScreen methods share a name, so Retrofit tells them apart only by their parameter
 * lists.
 */
package com.quanerex.android.congrats.data.feedbackscreen.remote

import androidx.annotation.VisibleForTesting
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.RetryTransactionResponse
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@VisibleForTesting
interface FeedbackScreenApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL path. With
     * encoded = true, paymentId is inserted without URL-escaping, so characters such as "/" are
     * kept as they are.
     */
    @Authenticated
    @GET("ccap/congrats/v1/mobile/payment/{payment_id}")
    @Headers("x-scope: production")
    @ApiCallIdentifier(value = "feedback_screen_api_v1")
    suspend fun getFeedbackScreen(
        @Header("x-product-id") productId: String,
        @Header("x-checkout-intent-session-id") checkoutIntentSessionId: String,
        @Header("x-flow-id") flowId: String,
        @Path("payment_id", encoded = true) paymentId: String,
        @Query("status") paymentStatus: String,
        @Query("operation_type") operationType: String,
        @Query("payment_methods_ids") paymentMethodsIds: String
    ): Response<FeedbackModel>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. It needs only the checkout session id.
     */
    @Authenticated
    @GET("/ccap/feedback-screen/v1/mobile/checkout-session/{cho_session_id}")
    @Headers("x-scope: production")
    @ApiCallIdentifier(value = "feedback_screen_api_v2")
    suspend fun getFeedbackScreen(
        @Path("cho_session_id", encoded = true) checkoutSessionId: String
    ): Response<FeedbackModel>

    /**
     * The body is serialized by the configured converter. The re-auth token travels as a header,
     * not in the body.
     */
    @Authenticated
    @POST("/ccap/feedback-screen/v1/mobile/checkout-session/{cho_session_id}/retry-transaction")
    @Headers("x-scope: production")
    @ApiCallIdentifier(value = "feedback_screen_api_retry_transaction_v1")
    suspend fun retryTransaction(
        @Header("x-reauth-token") reauthToken: String,
        @Path("cho_session_id", encoded = true) checkoutSessionId: String,
        @Body body: RetryPaymentData
    ): Response<RetryTransactionResponse>
}
