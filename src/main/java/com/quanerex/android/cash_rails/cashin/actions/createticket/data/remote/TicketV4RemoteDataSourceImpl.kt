/*
 * Sends the create-ticket request through the Retrofit API and returns the parsed response only
 * when its status equals SUCCESS. Any other status, including a null one, raises
 * ApiErrorException.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote

import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.api.TicketV4Api
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4ApiModel
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4RequestApiModel
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.source.TicketDataSource
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

class TicketV4RemoteDataSourceImpl(
    private val api: TicketV4Api,
) : TicketDataSource {

    override suspend fun createTicketV4(model: CreateTicketV4RequestApiModel): CreateTicketV4ApiModel =
        runCatching { api.createTicketV4(model) }.getOrThrow().also { response ->
            if (response?.status != ApiStatusResponse.SUCCESS) {
                throw ApiErrorException("CREATE TICKET V4 - Error to create ticket V4")
            }
        }
}
