/*
 * Checks a recipient for a crypto transfer by calling contactCheck on the repository. It turns the
 * ApiResult into a RunOnce that wraps either a ContactCheckResult.ValidUser or an InvalidUser. One
 * invoke overload builds the user from a RecipientInput, and the other works from raw strings.
 * Both cast the injected CryptoRepository to CryptoContactCheckRepositoryImp, so they need that
 * implementation.
 */
package com.mercadopago.android.multiplayer.crypto.usecases

import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.extensions.parseUser
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckContract
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoRepository

class CryptoContactCheckUseCase(private val contactCheckRepository: CryptoRepository) :
    ContactCheckContract {

    override suspend fun invoke(
        contact: RecipientInput,
        currencyId: String,
        collectorId: String
    ): RunOnce {

        val input = contact.userInput
        val type = contact.userType.value

        // The repository takes collectorId before currencyId, which is the reverse of this
        // method's parameter order.
        return when (val contactCheckResult = (contactCheckRepository as CryptoContactCheckRepositoryImp).contactCheck(
            input, type, collectorId, currencyId)) {
            is ApiResult.Success -> {
                // The parsed user keeps the caller's contact type. For an email user, the caller's
                // email replaces the parsed one. For any other type, the caller's phone number is
                // used only when the response gave none.
                val user = contactCheckResult.data.parseUser().apply {
                    contactType = contact.user.contactType
                    if (contact.userType == UserType.EmailUser) email = contact.user.email else {
                        if (phoneNumber == null) phoneNumber = contact.user.phoneNumber
                    }
                }
                // The first name comes from the caller's contact, not from the parsed response.
                RunOnce(ContactCheckResult.ValidUser(user, contact.user.firstName))
            }
            is ApiResult.Error -> {
                // On error the result keeps the raw user input together with the status and
                // message from ApiResult.Error.
                RunOnce(ContactCheckResult.InvalidUser(contact.userInput, contactCheckResult.status, contactCheckResult.message))
            }
            }
        }

    /**
     * This overload works from plain strings rather than a RecipientInput. Its matching on type is
     * case-sensitive.
     */
    suspend fun invoke(userInput : String, userType: String, currencyId: String, collectorId: String): RunOnce {

        val input = userInput
        val type = userType

        return when(val contactCheckResult = (contactCheckRepository as CryptoContactCheckRepositoryImp).contactCheck(input, type, collectorId, currencyId)) {
            is ApiResult.Success -> {
                val user: User = contactCheckResult.data.parseUser().apply {
                    // Only "email" and "phone" fill in a field, and any other type leaves the
                    // parsed user unchanged. Unlike the first overload, a phone input always
                    // replaces the parsed phone number.
                    if(type == "email") {
                        email = input
                    } else if (type == "phone") {
                        phoneNumber = userInput
                    }
                }
                // The first name comes from the parsed user here, because no contact object is
                // available.
                RunOnce(ContactCheckResult.ValidUser(user, user.firstName))
            }
            is ApiResult.Error -> {
                RunOnce(ContactCheckResult.InvalidUser(input, contactCheckResult.status, contactCheckResult.message))
            }
        }
    }

}
