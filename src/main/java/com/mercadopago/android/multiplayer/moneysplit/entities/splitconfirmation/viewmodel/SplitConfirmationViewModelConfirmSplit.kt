/*
 * Builds a split-confirmation request from the chosen contacts and activities, sends it through
 * the use case's repository and turns the outcome into a one-shot screen event. Each User becomes
 * a SplitContact with a display name and at most one of phone or e-mail, plus its id when it has
 * neither phone nor e-mail. If the view model holds an amount, its value replaces zero in the
 * request. A success emits an interaction screen when the response carries one and a congrats
 * screen otherwise, and an error goes to handleError with this view model as listener.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.model.ActivityDetail
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.commons.utils.EmailUtils
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.PhoneUtils
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.CongratsScreenState
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.InteractionScreenState
import com.mercadopago.android.multiplayer.moneysplit.model.CongratsResponse
import com.mercadopago.android.multiplayer.moneysplit.model.SplitConfirm
import com.mercadopago.android.multiplayer.moneysplit.model.SplitContact

import java.math.BigDecimal

internal suspend fun SplitConfirmationViewModel.confirmSplit(
    contacts: List<User>,
    activities: List<ActivityDetail>,
    reason: String?
) {
    // A null reason is sent as an empty string, so the request always carries a reason.
    val moneySplitReason = reason ?: ""
    val splitContacts = mutableListOf<SplitContact>()
    contacts.forEach { user ->
        val splitContact = SplitContact()
        // Contacts without phone number or e-mail are identified by their user id
        if (user.phoneNumber.isNullOrEmpty() && (user.email.isNullOrEmpty() || user.email == "")) {
            splitContact.id = user.id
        }
        // Only a null lastName falls back to firstName; an empty but non-null lastName still uses
        // fullName.
        if (user.lastName == null) {
            splitContact.addressBookname = user.firstName
        } else {
            splitContact.addressBookname = user.fullName
        }
        when {
            // Phone is checked first, so a contact with both a valid phone and a valid e-mail
            // sends only the phone. A contact with neither valid sends no channel at all.
            PhoneUtils.isValid(user.phoneNumber) -> {
                splitContact.phone = user.phoneNumber
            }
            EmailUtils.isValid(user.email) -> {
                splitContact.email = user.email
            }
        }
        splitContacts.add(splitContact)
    }

    // Body with a zero amount, used only when the view model has no amount.
    val requestBody = SplitConfirm(
        moneySplitReason,
        splitContacts,
        activities,
        BigDecimal(0)
    )

    // Same contacts, activities and reason, but carrying amount.value; null when amount is null,
    // which makes the call below fall back to requestBody.
    val withAmountRequestBody =  amount?.let {
        SplitConfirm(
            moneySplitReason,
            splitContacts,
            activities,
            it.value
        )
    }

    when(val result = confirmSplitUseCase.repository.confirmSplit(withAmountRequestBody ?: requestBody )) {
        is SuccessResult<CongratsResponse> -> {
            val response = result.data
            // The let block returns the Unit of the assignment rather than null, so run executes
            // only when interactionScreen is null.
            response.interactionScreen?.let {
                screenStateEvent.value = ConsumableEvent(
                    InteractionScreenState(it)
                )
            } ?: run {
                screenStateEvent.value = ConsumableEvent(
                    CongratsScreenState(response)
                )
            }
        }
        is ErrorResult -> {
            // Errors are passed on with fixed identifiers and the money_split flow, and this view
            // model receives the listener callbacks.
            handleError(
                "44",
                result.message,
                code = result.errorCode,
                groupId = "23",
                flow = "money_split",
                listener = this)
        }
    }
}
