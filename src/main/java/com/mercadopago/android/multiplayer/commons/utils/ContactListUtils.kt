/*
 * Helpers that turn contacts into User objects for the contact list. addContactsSection appends a
 * titled section to the list of rows. mapContactsToUsers builds users from stored contacts.
 * getMergedUsers overwrites names and contact details on users from the API with the matching
 * local Room contact.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.local.dao.RoomContactDao
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.mpcontacts.core.utils.LocalContactMapper
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactsTitleModel

internal object ContactListUtils {

    /**
     * Null or empty users add nothing, not even the title. A blank title with 2 users adds just 2
     * ContactItem rows.
     */
    @JvmStatic
    fun ArrayList<ContactListItem>.addContactsSection(users: List<User>?, title: String) {
        if (!users.isNullOrEmpty()) {
            if (title.isNotBlank()) {
                add(ContactsTitleModel(title = title))
            }
            users.forEach { user -> add(ContactItem(user = user)) }
        }
    }

    /**
     * The list is sized to the input up front. The user's id and contact type depend on whether
     * the contact has an mpId.
     */
    @JvmStatic
    fun mapContactsToUsers(contacts: List<Contact2>) =
        contacts.mapTo(ArrayList<User>(contacts.size)) { contact ->
            User().apply {
                // A contact with no mpId is a local contact, identified by its local id. Otherwise
                // id and mpId both hold the mpId.
                if (contact.mpId == null) {
                    id = contact.id.toString()
                    contactType = ContactType.LOCAL_CONTACT
                } else {
                    mpId = contact.mpId.toString()
                    id = mpId
                    contactType = ContactType.MP_CONTACT
                }
                firstName = contact.fullName
                phoneNumber = contact.phoneNumber
                email = contact.email
                // A null avatar becomes "" and a null isMep becomes false, so these fields never
                // end up null.
                localAvatar = contact.localAvatar ?: ""
                avatarUrl = contact.urlAvatar
                hasMep = contact.isMep ?: false
                contactId = contact.contactId
            }
        }

    /**
     * Changes the given users in place and returns that same list. Users with no local match keep
     * their API values.
     */
    suspend fun getMergedUsers(usersFromApi: List<User>, updateUserUrlUseCase: UpdateUserUrlUseCase): List<User> {
        usersFromApi.forEach {
            // A null user id is looked up as "".
            val id = it.id ?: ""
            // The cast sits outside the try, so a repository of any other type throws here and
            // stops the whole loop.
            val repository = updateUserUrlUseCase.repository as ContactsRoomRepositoryImpl
            // Looks up the stored local contact for this user; failures are logged and treated as no match
            val localContact: Contact2? = try {
                val userId = AuthenticationInstance.userId
                val contactDao = repository.contactDao
                // With no DAO, or no row for this mpId and the signed-in user, the user is left as
                // it came from the API.
                if (contactDao != null) {
                    (contactDao as RoomContactDao).findByMpId(id, userId)?.let { entity ->
                        LocalContactMapper.toContact(entity)
                    }
                } else {
                    null
                }
            } catch (ex: Throwable) {
                ex.message
                Log.e("Contacts Room")
                null
            }
            localContact?.let { contact ->
                val nameList = contact.fullName.split(" ", limit = 2)
                it.firstName = nameList[0]
                if (nameList.size > 1) {
                    it.lastName = nameList[1]
                } else {
                    it.lastName = null
                }
                // Only one contact channel is kept. An email sets the email and clears the phone;
                // with no email, the phone is copied and the email is cleared.
                contact.email.let { email ->
                    if (email == null) {
                        it.phoneNumber = contact.phoneNumber
                        it.email = null
                    } else {
                        it.email = email
                        it.phoneNumber = null
                    }
                }
            }
        }
        return usersFromApi
    }
}
