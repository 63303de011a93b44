/*
 * Submits an under-age validation request through a remote service and returns the service's
 * response. The service is built on first use, stored on the shared ValueHolder and reused by
 * every later call. Whatever object is cached there therefore decides which service all callers
 * reach.
 */
package com.quanerex.android.accountrelationships.underage.data.repository

import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.commons.networking.ValueHolder
import com.quanerex.android.accountrelationships.underage.data.model.UAValidationRequest
import com.quanerex.android.accountrelationships.underage.data.model.UAValidationResponse
import com.quanerex.android.accountrelationships.underage.data.service.UAValidationService
import com.quanerex.android.accountrelationships.underage.data.source.UnderAgeDataSource
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit

internal class UAValidationRepository(

    private val remoteDataSource: UnderAgeDataSource = UnderAgeDataSource(),

) {

    suspend fun submitValidation(request: UAValidationRequest): UAValidationResponse {
        val networking = ValueHolder
        // The service is created once and cached on the shared holder.
        if (networking.service == null) {
            // The connect and read timeouts are both five seconds.
            val builder = RestClient.newBuilder("https://api.marketplace.example/")
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(5L, unit)
            builder.readTimeout(5L, unit)
            // The builder, a five-second value and the service class are passed to u.i, and the
            // result is cached on the holder.
            networking.service = u.i(builder, 5L, unit, UAValidationService::class.java)
        }
        val service = networking.service as UAValidationService
        // The four navigation fields come from request.navigation, not from the navigation inside
        // request.body.
        return service.validate(
            request.underAgeValidationId,
            request.responsibleValidationId,
            request.body,
            request.navigation.clientType,
            request.navigation.os,
            request.navigation.platform,
            request.navigation.siteId,
        )
    }
}
