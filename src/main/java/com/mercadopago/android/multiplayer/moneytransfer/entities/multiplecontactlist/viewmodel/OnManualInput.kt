/*
 * Validates a manually entered phone or email through the contact check and routes by status code.
 * A 200 response is parsed into the found user, 220 keeps the entered user, and any other success
 * code posts ContactNotFound. An error result posts ManualInputError with its code and message.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.multiplecontactlist.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.JsonParser
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactType
import java.net.HttpURLConnection

internal suspend inline fun MultipleContactListViewModel.onManualInput(
    contactData: String,
    userType: UserType,
    user: User,
    isPhoneUser: Boolean
) {
    val contactCheckResponse = contactCheckUseCase.check(contactData, "", "pcm_contact_check", userType)
    if (contactCheckResponse is SuccessResult) {
        val data = contactCheckResponse.data
        val code = contactCheckResponse.statusCode
        // This is set on the entered user before branching, so only the 220 path passes on a
        // MANUAL contact; the user parsed for 200 does not get it.
        user.contactType = ContactType.MANUAL

        when (code) {
            HttpURLConnection.HTTP_OK -> {
                closedRequestTracker.track("/mplayer/closed_request/contact_picker/search")
                val foundUser = JsonParser.getInstance().fromJson(data, User::class.java)
                // The parsed user gets the entered phone number when isPhoneUser is true,
                // otherwise the entered email.
                if (isPhoneUser) {
                    foundUser.phoneNumber = user.phoneNumber
                } else {
                    foundUser.email = user.email
                }
                onUserFound(foundUser)
            }
            // 220: the contact check reports no existing user for the entered data
            220 -> {
                closedRequestTracker.track("/mplayer/closed_request/contact_picker/search/not_found")
                onUserFound(user)
            }
            else -> eventLiveData.value = ContactNotFound
        }
    } else if (contactCheckResponse is ErrorResult) {
        eventLiveData.value = ManualInputError(contactCheckResponse.code, contactCheckResponse.message)
    }
}
