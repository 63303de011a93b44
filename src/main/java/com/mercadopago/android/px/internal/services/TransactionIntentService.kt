/*
 * Declares the two suspending Retrofit POSTs of the v4 transaction processor: process starts a
 * transaction and processResume continues one under the /resume sub-path. Both take header, body
 * and query maps built by the caller, so the caller decides which headers and fields are sent.
 * Both return the raw Response of TransactionIntentResponseDM, and @JvmSuppressWildcards keeps the
 * Map parameter types free of wildcards, which Retrofit cannot handle.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.internal.v4.TransactionIntentResponseDM
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface TransactionIntentService {

    @POST(BASE_PATH)
    @ApiCallType(ApiCall.TRANSACTION_PROCESSOR_V4)
    @TracingEndpointType(TracingEndpoint.TRANSACTION_INTENT_PROCESS)
    @Authenticated
    @JvmSuppressWildcards
    suspend fun process(
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, Any?>,
        @QueryMap queryParams: Map<String, String?>
    ): Response<TransactionIntentResponseDM>

    /**
     * Uses the same maps as process, but posts to
     * production/px_mobile/v4/transactions_processor/process/resume with its own call type and
     * tracing tag.
     */
    @POST("$BASE_PATH/resume")
    @ApiCallType(ApiCall.TRANSACTION_PROCESSOR_V4_RESUME)
    @TracingEndpointType(TracingEndpoint.TRANSACTION_INTENT_RESUME)
    @Authenticated
    @JvmSuppressWildcards
    suspend fun processResume(
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, Any?>,
        @QueryMap queryParams: Map<String, String?>
    ): Response<TransactionIntentResponseDM>

    companion object {
        private const val ENVIRONMENT = "production"
        // Expands to production/px_mobile/v4/transactions_processor/process with no leading slash,
        // so it is appended to the base URL's path.
        private const val BASE_PATH = "$ENVIRONMENT/px_mobile/v4/transactions_processor/process"
    }
}
