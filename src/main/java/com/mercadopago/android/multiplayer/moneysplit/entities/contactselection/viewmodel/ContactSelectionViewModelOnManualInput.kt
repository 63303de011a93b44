/*
 * Checks manually entered contact data and decides which user to show. Only a success with status
 * 200 parses the returned data into a User with Gson, copies the entered phone number or email
 * onto it, and shows it. A status of 220 for a phone user shows the entered user as it is, and any
 * other status emits ContactsErrorState. Every success marks the entered user as a manual contact,
 * and an ErrorResult emits ErrorState.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.GsonProvider
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactType

internal suspend fun ContactSelectionViewModel.onManualInput(
    contactData: String,
    userType: UserType,
    user: User,
    isPhoneUser: Boolean
) {
    val result = contactCheckUseCase.checkContact(contactData, "", "dvm_contact_check", userType)

    when (result) {
        is SuccessResult -> {
            val contactDto = result.data
            val status = result.status

            user.contactType = ContactType.MANUAL

            // A null status takes this branch too, so it ends in ContactsErrorState unless it is
            // 220 for a phone user.
            if (status == null || status != 200) {
                if (isPhoneUser && status == 220) {
                    moneySplitTracker.track("/mplayer/money_split/contact_picker/search/not_found")
                    showUser(user)
                } else {
                    stateLiveData.value = ContactsErrorState
                }
            } else {
                moneySplitTracker.track("/mplayer/money_split/contact_picker/search")
                val contact: User = GsonProvider.getGson().fromJson(contactDto, User::class.java)
                // The parsed contact keeps the identifier the user typed, chosen by isPhoneUser.
                if (isPhoneUser) {
                    contact.phoneNumber = user.phoneNumber
                } else {
                    contact.email = user.email
                }
                showUser(contact)
            }
        }
        is ErrorResult -> {
            stateLiveData.value = ErrorState(result.apiError, result.callToAction)
        }
    }
}
