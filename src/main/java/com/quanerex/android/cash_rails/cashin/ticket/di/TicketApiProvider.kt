/*
 * Creates a REST client builder with RestClientDefaults for the base URL from TicketApiConfig,
 * then creates a TicketApi implementation from the interface class.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketApi
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.config.TicketApiConfig
import com.quanerex.android.restclient.RestClientDefaults

object TicketApiProvider : () -> TicketApi {

    override operator fun invoke(): TicketApi {
        val client = RestClientDefaults.newBuilder(TicketApiConfig.baseUrl())
        return client.create(TicketApi::class.java)
    }
}
