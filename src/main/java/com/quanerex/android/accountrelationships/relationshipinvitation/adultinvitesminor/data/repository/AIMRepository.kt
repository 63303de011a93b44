/*
 * Sends a create-session request for an adult invitation. The service client is cached in the data
 * source's value holder and built on first use. Each call unpacks the request into the service's
 * arguments.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.repository

import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.model.AIMCreateSessionRequest
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.service.AdultInvitationSessionService
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.source.AIMSessionDataSource
import com.quanerex.android.restclient.b
import java.util.concurrent.TimeUnit

internal class AIMRepository(
    private val remoteDataSource: AIMSessionDataSource = AIMSessionDataSource()
) {
    /**
     * Returns what the service's createSession returns. It passes the invitation id, the body, the
     * navigation clientType, os and platform, then the attestation token, which may be null.
     */
    suspend fun createSession(
        request: AIMCreateSessionRequest
    ) = with(request) {
        val valueHolder = remoteDataSource.valueHolder
        // Builds the service client once and caches it in the holder
        if (valueHolder.value == null) {
            val builder = b.a("https://api.shop.example/")
            val unit = TimeUnit.SECONDS
            builder.c(5L, unit)
            builder.f(5L, unit)
            // Stores the service only while the holder is empty, so later calls reuse it and keep
            // this URL and these 5-second settings.
            valueHolder.value = u.i(builder, 5L, unit, AdultInvitationSessionService::class.java)
        }
        (valueHolder.value as AdultInvitationSessionService).createSession(
            adultInvitationId,
            body,
            navigation.clientType,
            navigation.os,
            navigation.platform,
            attestationToken
        )
    }
}
