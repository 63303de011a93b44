/*
 * Looks up a recipient in RepositoryCache, choosing the lookup from the ordinal of UserType, and
 * maps the ApiResult to a ContactCheckResult wrapped in RunOnce. Both invoke overloads end in
 * toContactResult. ApiResult errors become InvalidUser with status and message. The first overload
 * reads everything from RecipientInput and sends a null platform. The second goes through
 * fetchContactCheck, which forwards platform but no previous input.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.google.gson.JsonElement
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.extensions.parseUser
import com.mercadopago.android.multiplayer.commons.repository.RepositoryCache
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.UserType
import kotlin.NoWhenBranchMatchedException

class ContactCheckUseCase(
    val contactCheckRepository: RepositoryCache,
): ContactCheckContract {

    // Branches follow the declaration order of UserType.
    override suspend fun invoke(recipient: RecipientInput, sessionId: String, platform: String): RunOnce<ContactCheckResult> =
        when (val response = when (recipient.userType.ordinal) {
            0 -> contactCheckRepository.checkContactByPhoneNumber(recipient.userInput, sessionId, null, null)
            1 -> contactCheckRepository.checkContactByEmail(recipient.userInput, sessionId, null)
            // Only this branch forwards recipient.previousInput alongside the current input.
            2 -> contactCheckRepository.checkContactByEditPhoneNumber(recipient.userInput, recipient.previousInput, sessionId, null)
            3 -> contactCheckRepository.checkContactByUserId(recipient.userInput, sessionId, null)
            else -> throw NoWhenBranchMatchedException()
        }) {
            is ApiResult.Success -> toContactResult(response.data, response.code, recipient.user, recipient.userType == UserType.EmailUser)
            is ApiResult.Error -> RunOnce(
                ContactCheckResult.InvalidUser(recipient.userInput, response.status, response.message)
            )
        }

    /**
     * On error this overload records recipient.email as the manual input, not manualContactInput.
     */
    suspend operator fun invoke(
        manualContactInput: String?,
        sessionId: String,
        type: UserType,
        recipient: User,
        platform: String?
    ): RunOnce<ContactCheckResult> = when (val response = fetchContactCheck(manualContactInput, sessionId, type, platform)) {
        is ApiResult.Success -> toContactResult(response.data, response.code, recipient, type == UserType.EmailUser)
        is ApiResult.Error -> RunOnce(ContactCheckResult.InvalidUser(recipient.email, response.status, response.message))
    }

    // Branches follow the declaration order of UserType.
    suspend fun fetchContactCheck(
        input: String?,
        sessionId: String,
        type: UserType,
        platform: String?
    ) = when (type.ordinal) {
        0 -> contactCheckRepository.checkContactByPhoneNumber(input, sessionId, platform, null)
        1 -> contactCheckRepository.checkContactByEmail(input, sessionId, platform)
        // The previous-input argument is always null on this path.
        2 -> contactCheckRepository.checkContactByEditPhoneNumber(input, null, sessionId, platform)
        3 -> contactCheckRepository.checkContactByUserId(input, sessionId, platform)
        else -> throw NoWhenBranchMatchedException()
    }

    companion object{
        fun toContactResult(response: JsonElement, code: Int?, recipient: User, isEmailUser: Boolean): RunOnce<ContactCheckResult> {
            // Any code other than 200 is invalid, even a success result; a 204 gives
            // InvalidUser(recipient.email, 204) with no detail.
            if (code == null || code != 200) {
                return RunOnce(ContactCheckResult.InvalidUser(recipient.email, code))
            }

            // The parsed user always takes the recipient's contactType. Email users get the
            // recipient's email written over theirs. For other types the parsed phone number is
            // kept and only filled from the recipient when it is null.
            return response.parseUser().apply {
                contactType = recipient.contactType
                if (isEmailUser) {
                    email = recipient.email
                } else {
                    if (phoneNumber == null) phoneNumber = recipient.phoneNumber
                }
            }.run {
                // A non-blank redirect deeplink wins over a valid user. A blank one such as "  "
                // still yields ValidUser, with recipient.firstName as feedName.
                if (!redirect?.deeplink.isNullOrBlank()) {
                    RunOnce(ContactCheckResult.CallDeeplink(redirect?.deeplink))
                } else {
                    RunOnce(ContactCheckResult.ValidUser(this, recipient.firstName))
                }
            }
        }
    }
}
