/*
 * Runs DollarMep contact checks through DollarMepService.checkContact and wraps each response in
 * ApiResult. One method builds the search type, input and contact id from a RecipientInput. The
 * other takes raw type and input strings and sends no contact id.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.contactcheck

import com.google.gson.JsonElement
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

class DollarMepContactCheckRepositoryImp(val service: DollarMepService) : ContactCheckRepository {

    override suspend fun checkContact(workflowId: String, data: RecipientInput): ApiResult<JsonElement?> =
        ApiResult.execute {
            // searchType comes from data.userType.value, and contactId comes from data.user. If
            // contactId is null, contact_id is left out of the query.
            service.checkContact(
                workflowId = workflowId,
                searchType = data.userType.value,
                searchInput = data.userInput,
                contactId = data.user.contactId
            )
        }

    override suspend fun checkContactByInputType(
        workflowId: String,
        inputType: String,
        inputData: String
    ): ApiResult<JsonElement?> =
        ApiResult.execute {
            // contactId is null, so contact_id is never sent and the search uses only inputType
            // and inputData.
            service.checkContact(
                workflowId = workflowId,
                searchType = inputType,
                searchInput = inputData,
                contactId = null
            )
        }
}
