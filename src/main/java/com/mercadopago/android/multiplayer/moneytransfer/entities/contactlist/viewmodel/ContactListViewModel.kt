/*
 * Specializes the shared contact-list view model for the send-money flow by passing the three use
 * cases on to the base class, fixing the flow id and overriding its tracking hooks. Each hook
 * reports a fixed send-money path through the injected tracker, and contact selection also sends
 * attributes derived from the selected user.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.contactlist.viewmodel

import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel.BaseContactListViewModel
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckUseCase
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.usecase.RecentContactsUseCase

/**
 * The constructor takes the use cases in a different order than the base class does, so
 * `contactsUseCase` is moved to the first position when it is handed to the superclass.
 */
class ContactListViewModel(
        contactCheckUseCase: ContactCheckUseCase,
        recentContactsUseCase: RecentContactsUseCase,
        contactsUseCase: UpdateUserUrlUseCase,
        private val sendMoneyTracker: SendMoneyTracker
) : BaseContactListViewModel(contactsUseCase, contactCheckUseCase, recentContactsUseCase) {

    /**
     * Read through a getter that always returns the same constant, so every instance reports the
     * same flow id.
     */
    override val flowId: String
        get() = EDD_CONTACT_CHECK

    override fun trackBottomSheetNewContactEmail() {
        sendMoneyTracker.trackPath("/mplayer/send_money/bottom_sheet/new_contact_email")
    }

    override fun trackBottomSheetNewContactPhone() {
        sendMoneyTracker.trackPath("/mplayer/send_money/bottom_sheet/new_contact_phone")
    }

    override fun trackContactPickerSearch() {
        sendMoneyTracker.trackPath("/mplayer/send_money/contact_picker/search")
    }

    override fun trackContactPickerSearchNotFound() {
        sendMoneyTracker.trackPath("/mplayer/send_money/contact_picker/search/not_found")
    }

    /**
     * Builds three attributes: `is_recent` copies `user.recent`, `input_type` is "manual" only
     * when `contactType` is `MANUAL` and "picked_from_list" for any other value, and `source` is
     * worked out from the phone number. For example, a recent manually typed contact gives
     * is_recent=true and input_type="manual".
     */
    override fun trackSelectContactEvent(user: User) {
        sendMoneyTracker.trackPath("/mplayer/send_money/contact_picker/select_contact", hashMapOf(
                "is_recent" to user.recent,
                "input_type" to if (user.contactType == ContactType.MANUAL) "manual" else "picked_from_list",
                "source" to MoneyTransferTracker.resolveContactType(user.phoneNumber)
        ))
    }

    companion object {
        private const val EDD_CONTACT_CHECK = "edd_contact_check"
    }
}
