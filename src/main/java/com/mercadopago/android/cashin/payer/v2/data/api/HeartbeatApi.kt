package com.mercadopago.android.cashin.payer.v2.data.api

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.cashin.payer.v2.domain.models.heartbeat.HeartbeatResponse
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Query

/** The heartbeat endpoint of the express cash-in wrapper, for the payer's side of a reference. */
internal interface HeartbeatService {

    @Authenticated
    @GET("v2/heartbeat")
    suspend fun heartbeat(
        @Query("reference_id") referenceId: Int,
        @Query("user_type") userType: String
    ): HeartbeatResponse
}

/**
 * Keeps the payer's side of a reference open: each call answers the status ("success" while it
 * stays open, "created" once the cash-in exists) and the wait before the next beat.
 */
class HeartbeatApi internal constructor(private val service: HeartbeatService) {

    constructor() : this(createService())

    suspend fun getHeartbeat(referenceId: Int): HeartbeatResponse =
        service.heartbeat(referenceId, USER_TYPE)

    companion object {
        private const val USER_TYPE = "payer"
        private const val BASE_URL =
            "https://api.payments.example/cashin-wrapper/beta/wrapper/[site]/express/mobile/"

        /** Release builds drop the "beta/" segment; the site is the session's, in lower case. */
        private fun createService(): HeartbeatService {
            val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
            val baseUrl = BASE_URL.replace("[site]", siteId).replace("beta/", "")
            return RestClient.createBuilder(baseUrl).createService(HeartbeatService::class.java)
        }
    }
}
