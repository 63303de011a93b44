/*
 * Posts a redirect request for a trusted third party validation and returns the parsed response.
 * The service is built on the first call and kept on the data source's adapter, so later calls
 * through that adapter reuse it. Each call spreads the request's ids, body and navigation fields
 * across path, body and header parameters.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.data.repository

import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationRequest
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationResponse
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.service.TTPValidationService
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.source.TTPValidationDataSource
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

internal class TTPValidationRepository(
    val remoteDataSource: TTPValidationDataSource = TTPValidationDataSource()
) {
    suspend fun fetchRedirect(request: TTPValidationRequest): TTPValidationResponse? {
        val adapter = remoteDataSource.adapter
        // Builds the service once and caches it on the adapter
        if (adapter.service == null) {
            val builder = RestClient.createBuilder("https://api.marketplace.example/")
            // Connect and read each time out after 5 seconds.
            builder.setConnectTimeout(5L, TimeUnit.SECONDS)
            builder.setReadTimeout(5L, TimeUnit.SECONDS)
            adapter.service = u.i(builder, 5L, TimeUnit.SECONDS, TTPValidationService::class.java)
        }
        // Throws ClassCastException if the adapter holds a value of another type.
        val service = adapter.service as TTPValidationService
        // Suspends until the POST finishes, and HTTP and network errors reach the caller as
        // exceptions.
        return service.postRedirect(
            validationId = request.validationId,
            ttpValidationId = request.ttpValidationId,
            body = request.body,
            clientType = request.navigation.clientType,
            os = request.navigation.os,
            platform = request.navigation.platform,
            siteId = request.navigation.siteId
        )
    }
}
