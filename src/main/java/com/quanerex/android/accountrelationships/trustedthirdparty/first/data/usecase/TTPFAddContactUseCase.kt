/*
 * Adapts TTPFirstRepository to the ContactsDataSource contract, with two ways to add a trusted
 * third: by user id or by validated phone. Each execute wraps its arguments in a request model,
 * waits for the repository call, and returns the url from the response, which may be null.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.usecase

import android.app.Application
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.contacts.ContactsDataSource
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdPhone
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdPhoneInput
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFTrustedThirdValidation
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.repository.TTPFirstRepository

internal class TTPFAddContactUseCase(
    private val ttpFirstRepository: TTPFirstRepository = TTPFirstRepository()
) : ContactsDataSource {

    /**
     * Both arguments are sent together in one TTPFTrustedThirdValidation.
     */
    override suspend fun execute(
        trustedThirdUserId: Long,
        validationId: String,
        application: Application
    ): String? =
        ttpFirstRepository.addTrustedThirdByUserId(
            TTPFTrustedThirdValidation(validationId = validationId, trustedThirdUserId = trustedThirdUserId),
            application
        ).url

    override suspend fun execute(
        payload: ValidatedPhone,
        validationId: String,
        application: Application
    ): String? {
        // The lambda passed to convert turns the phone into the TTPFAddTrustedThirdPhone model
        // used as the request body.
        val body = payload.convert<TTPFAddTrustedThirdPhone> { phone -> phone.serializeTTPAddTrustedThirdPhone() }
        return ttpFirstRepository.addTrustedThird(
            TTPFAddTrustedThirdPhoneInput(ttpAddTrustedThirdPhone = body, validationId = validationId),
            application
        ).url
    }
}
