/*
 * Retrofit interface for the create-ticket call: a suspending POST to the relative path
 * v4/create_ticket that sends the request model as the body and parses the reply into
 * CreateTicketV4ApiModel.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4ApiModel
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4RequestApiModel
import retrofit2.http.Body
import retrofit2.http.POST

interface TicketV4Api {

    @Authenticated
    @POST("v4/create_ticket")
    suspend fun createTicketV4(
        @Body requestTicket: CreateTicketV4RequestApiModel,
    ): CreateTicketV4ApiModel
}
