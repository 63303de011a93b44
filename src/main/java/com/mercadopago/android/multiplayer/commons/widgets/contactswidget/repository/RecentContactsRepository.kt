/*
 * Declares a suspending source of recent contact list items, with no separate error signal.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository

import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem

interface RecentContactsRepository {

    suspend fun getRecentContacts(): List<ContactListItem>
}
