package com.mercadopago.android.cashin.payer.v2.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.cashin.express.expressBaseUrl
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.cashin.payer.v2.domain.models.heartbeat.HeartbeatResponse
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

        private fun createService(): HeartbeatService {
            return RestClient.createBuilder(expressBaseUrl()).createService(HeartbeatService::class.java)
        }
    }
}
