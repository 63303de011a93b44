/*
 * Fetches recent contacts through the service, passing a fixed flow id, and turns any failure into
 * an empty list.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository

import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.service.RecentContactService

class SendRecentContactsRepository(private val recentContactService: RecentContactService) :
    RecentContactsRepository {

    /**
     * A null response fails the !! check and, like a network error, ends up in the catch. Callers
     * therefore can't tell a failure from having no recent contacts.
     */
    override suspend fun getRecentContacts(): List<ContactListItem> {
        return try {
            val response = recentContactService.fetchRecentContacts("E")!!.results
            response
        } catch (ex: Exception) {
            emptyList<ContactListItem>()
        }
    }

    companion object {
        /**
         * Name of the query parameter the service uses to send the flow id.
         */
        const val FLOW_ID = "flow.id"
    }
}
