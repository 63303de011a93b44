/*
 * Checks a transfer recipient through the dollar MEP contact check repository and turns the
 * ApiResult into a ContactCheckResult wrapped in RunOnce. Its two entry points differ only in how
 * the contact is identified: by RecipientInput under ContactCheckContract, or by a masked id and
 * input type. On success, both parse the returned JSON into a user and report it with its full
 * name as ValidUser.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.google.gson.JsonElement
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.extensions.parseUser
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckContract
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.contactcheck.ContactCheckRepository
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.contactcheck.DollarMepContactCheckRepositoryImp

internal class DollarMepContactCheckUseCase(private val repository: ContactCheckRepository) :
    ContactCheckContract {
    /**
     * The repository must be a DollarMepContactCheckRepositoryImp at run time because both methods
     * cast to it, and any other ContactCheckRepository makes the cast throw ClassCastException. A
     * successful result's data must be a JsonElement for the same reason.
     */
    override suspend fun invoke(
        input: RecipientInput,
        sessionId: String,
        userInput: String
    ): RunOnce<ContactCheckResult> = when (val result = (repository as DollarMepContactCheckRepositoryImp).checkContact(sessionId, input)) {
        is ApiResult.Success -> RunOnce(parseUser(result.data as JsonElement).run { ContactCheckResult.ValidUser(this, this.fullName) })
        is ApiResult.Error -> RunOnce(ContactCheckResult.InvalidUser(input.userInput, result.status, result.message))
    }

    /**
     * On error, InvalidUser reports the masked id as the user's input, together with the API's
     * status and message.
     */
    suspend fun invokeByInputType(sessionId: String, maskedId: String, inputType: String): RunOnce<ContactCheckResult> = when (val result = (repository as DollarMepContactCheckRepositoryImp).checkContactByInputType (inputType, sessionId, maskedId)) {
        is ApiResult.Success -> RunOnce(parseUser(result.data as JsonElement).run { ContactCheckResult.ValidUser(this, this.fullName) })
        is ApiResult.Error -> RunOnce(ContactCheckResult.InvalidUser(maskedId, result.status, result.message))
    }

}
