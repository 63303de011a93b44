/*
 * Declares the authenticated Retrofit calls of the ticket service: reading calculator content,
 * toggling its modal, creating tickets through two endpoint versions with the same request body,
 * and listing pending tickets.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.business_component.feedback.data.model.RequestCreateTicketApiModel
import com.quanerex.android.cash_rails.business_component.feedback.data.model.TicketApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.CalculatorTicketApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.PendingTicketsResponseApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.TicketV3ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface TicketRemoteApi {

    /**
     * Retrofit leaves a null payment method out of the query string.
     */
    @Authenticated
    @GET("calculator")
    suspend fun getCalculator(@Query("payment_method") paymentMethod: String?): CalculatorTicketApiModel

    /**
     * Returns no body, so only normal completion or a thrown error tells the caller how the toggle
     * went.
     */
    @Authenticated
    @GET("calculator/modal/switch")
    suspend fun switchCalculatorModal(
        @Query("show") show: Boolean,
        @Query("payment_method") paymentMethod: String?
    )

    @Authenticated
    @POST("v2/create_ticket")
    suspend fun createTicket(@Body requestTicket: RequestCreateTicketApiModel): TicketApiModel

    /**
     * Sends the same request model as the v2 call but maps the reply to TicketV3ApiModel.
     */
    @Authenticated
    @POST("v3/create_ticket")
    suspend fun createTicketV3(@Body requestTicket: RequestCreateTicketApiModel): TicketV3ApiModel

    @Authenticated
    @GET("pendings")
    suspend fun getPendingTickets(): PendingTicketsResponseApiModel

}
