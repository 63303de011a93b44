/*
 * Declares the Retrofit endpoints for one cash-out ticket, all at the same path and told apart
 * only by HTTP method, and each marked @Authenticated.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.model

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketService {

    /**
     * The body is an untyped JsonObject, so the caller must build every field.
     */
    @Authenticated
    @POST("mobile/cashout/ticket")
    suspend fun createTicket(@Body body: JsonObject): TicketResponse


    @Authenticated
    @GET("mobile/cashout/ticket")
    suspend fun getTicket(@Query("device_id") deviceId: String): TicketResponse

    /**
     * Returning Response means HTTP error statuses come back as a value rather than an exception.
     */
    @Authenticated
    @DELETE("mobile/cashout/ticket")
    suspend fun deleteTicket(): Response<Unit>
}
