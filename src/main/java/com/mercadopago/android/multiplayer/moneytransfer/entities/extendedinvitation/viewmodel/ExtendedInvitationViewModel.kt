/*
 * Checks an email typed on the invitation screen against the backend and turns the answer into a
 * screen event. The activity sets user and dataStack first; onEmailTry then picks one of three
 * contact-check calls based on how many dataStack entries exist. A successful response is decoded
 * by status code into one of three events posted on liveData, while an error response goes to the
 * base class's showError instead.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.extendedinvitation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.InvitationEntity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.Event
import com.mercadopago.android.multiplayer.commons.utils.GsonProvider
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactType
import com.mercadopago.android.multiplayer.moneytransfer.domain.usecases.ContactCheckByEmailUseCase
import com.mercadopago.android.multiplayer.moneytransfer.domain.usecases.ContactCheckUseCase
import kotlinx.coroutines.launch

/**
 * Checks the email entered on the extended invitation screen and reports the outcome as events.
 */
class ExtendedInvitationViewModel(
    val contactCheckByEmailUseCase: ContactCheckByEmailUseCase,
    val contactCheckUseCase: ContactCheckUseCase
) : BaseViewModel() {
    /**
     * Set by the activity and passed unchanged into InvitationSuccessEvent; may still be null
     * there.
     */
    var user: User? = null
    var dataStack: ArrayList<String>? = null
    /**
     * Every outcome of onEmailTry is posted here except error responses.
     */
    val liveData: MutableLiveData<Event<ExtendedInvitationEvent>> = MutableLiveData()

    /**
     * A null email does nothing: no call, no event and no error.
     */
    fun onEmailTry(emailTry: String?) {
        if (emailTry != null) {
            viewModelScope.launch {
                // Null or empty stack checks by email alone; ["a"] calls checkContact("a", null,
                // email); ["a","b","c"] uses only "a" and "b".
                val contactCheckResponse = if (dataStack.isNullOrEmpty()) {
                    contactCheckByEmailUseCase.repository.checkContactByEmail(emailTry, "edd_contact_check", null)
                } else if (dataStack?.size == 1) {
                    contactCheckUseCase.repository.checkContact(dataStack?.getOrNull(0), null, emailTry, "edd_contact_check")
                } else {
                    contactCheckUseCase.repository.checkContact(dataStack?.getOrNull(0), dataStack?.getOrNull(1), emailTry, "edd_contact_check")
                }
                // A response that is neither SuccessResult nor ErrorResult produces no event.
                if (contactCheckResponse is SuccessResult) {
                    val body = contactCheckResponse.body
                    val statusCode = contactCheckResponse.statusCode
                    // 200 returns the found user, 220 returns an invitation
                    val event = if (statusCode == 200) {
                        val user = GsonProvider.getGson().fromJson(body, User::class.java)
                        // The typed email overwrites any email parsed from the body.
                        user.contactType = ContactType.MP_CONTACT
                        user.email = emailTry
                        Event(UserFoundEvent(user))
                    } else if (statusCode == 220) {
                        val entity = GsonProvider.getGson().fromJson(body, InvitationEntity::class.java)
                        Event(InvitationSuccessEvent(entity.invitation, user))
                    } else {
                        // Any other success status, such as 204, is treated as an invalid
                        // nickname.
                        Event(InvalidNicknameEvent)
                    }
                    liveData.m(event)
                } else if (contactCheckResponse is ErrorResult) {
                    // Reported through the base class with the response's status code; the
                    // activity receives no liveData event for it.
                    showError("02", contactCheckResponse.error, statusCode = contactCheckResponse.statusCode)
                }
            }
        }
    }
}
