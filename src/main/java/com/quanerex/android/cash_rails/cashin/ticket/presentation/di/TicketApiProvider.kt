/*
 * Builds the TicketApi REST client through RestClientDefaults, reading its base URL from
 * TicketApiConfig each time it is called and creating a new client.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketApi
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.config.TicketApiConfig
import com.quanerex.android.restclient.RestClientDefaults

object TicketApiProvider : () -> TicketApi {
    override fun invoke(): TicketApi {
        return RestClientDefaults
            .newBuilder(TicketApiConfig.baseUrl())
            .create(TicketApi::class.java) as TicketApi
    }
}
