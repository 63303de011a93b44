/*
 * The closed set of outcomes a contact list screen can be told to act on: do nothing, show a list,
 * ask for more interaction, go on with a valid contact, show an error or open a deeplink. Because
 * the class is sealed, a when over it can cover every case without an else branch.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem

sealed class ContactListAction {
    object Empty : ContactListAction()

    data class SetContactList(val items: List<ContactListItem>) : ContactListAction()

    data class NeedInteractionScreen(
        val user: User?,
        val inputType: String?,
        val inputData: String?
    ) : ContactListAction()

    data class ValidContact(
        val user: User?,
        val feedName: String?,
        val inputType: String?,
        val inputData: String?
    ) : ContactListAction()

    data class ShowErrorMessage(
        val statusCode: Int?,
        val detail: String?
    ) : ContactListAction()

    data class CallDeeplink(
        val deeplink: String?
    ) : ContactListAction()
}
