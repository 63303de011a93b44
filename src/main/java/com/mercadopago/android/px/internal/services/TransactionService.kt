/*
 * Declares one suspending Retrofit POST that runs a transaction through the processor at a version
 * chosen for each call, taking header, body and query maps built by the caller and returning the
 * raw Response of TransactionResponse.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.internal.transaction.TransactionResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface TransactionService {
    /**
     * The version is percent-encoded into the path; for example, "v2" gives
     * production/px_mobile/v2/transactions_processor/process.
     */
    @POST("$ENVIRONMENT/px_mobile/{processor_version}/transactions_processor/process")
    @ApiCallType(ApiCall.TRANSACTION_PROCESSOR)
    @TracingEndpointType(TracingEndpoint.ONE_PX)
    @Authenticated()
    @JvmSuppressWildcards
    suspend fun processTransaction(@Path("processor_version") processorVersion: String,
                                   @HeaderMap headers: Map<String, String?>,
                                   @Body body: Map<String, Any?>,
                                   @QueryMap queryParams: Map<String, String?>): Response<TransactionResponse>

    companion object {
        // Private to the companion, and a compile-time constant so it can appear in the @POST
        // string.
        private const val ENVIRONMENT = "production"
    }
}
