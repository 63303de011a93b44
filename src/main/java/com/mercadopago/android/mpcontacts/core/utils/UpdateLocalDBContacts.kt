/*
 * Copies server phone-book results onto matching local contact rows and marks those rows synced.
 * Each entry is looked up by its external reference ID and the signed-in user ID. Entries with no
 * local row are skipped, and the changed rows are saved together in one updateAll call.
 */
package com.mercadopago.android.mpcontacts.core.utils

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.repositories.LocalRepository
import com.mercadopago.android.mpcontacts.core.network.dto.PhoneBookUser

object UpdateLocalDBContacts {

    suspend fun update(
        db: LocalRepository,
        phoneBookUserContacts: ArrayList<PhoneBookUser>
    ) {
        // Exceptions, including any from updateAll, are logged and swallowed rather than thrown to
        // the caller.
        try {
            val localStoreId = AuthenticationInstance.userId
            val updateContacts = arrayListOf<ContactEntity>()
            for (phoneBookUser in phoneBookUserContacts) {
                val user = phoneBookUser.user
                val deviceId = phoneBookUser.externalReferenceId
                // The lookup needs db to be a ContactsRoomRepositoryImpl. A failed cast or query
                // is caught here, logged and treated as no match.
                val contact = try {
                    (db as ContactsRoomRepositoryImpl).dao?.getByDeviceIdAndStoreId(deviceId, localStoreId)
                } catch (e: Exception) {
                    e.message
                    Log.error("Contacts Room")
                    null
                }
                contact?.apply {
                    isSynced = 1
                    mpId = phoneBookUser.userId
                    userContactId = phoneBookUser.userId
                    mpCountryId = user?.siteId
                    mpUserType = user?.type
                    mpAvatar = user?.profilePicture
                    userType = user?.type
                    externalId = phoneBookUser.id
                    hasMep = if (phoneBookUser.hasMep) 1 else 0
                    // Invalid email or phone types clear the normalized value, while incomplete
                    // details store the type string itself as a marker.
                    normalizedValue = when {
                        "invalid_email" == phoneBookUser.type -> null
                        "invalid_phone_number" == phoneBookUser.type -> null
                        "incomplete_user_details" == phoneBookUser.type -> "incomplete_user_details"
                        else -> phoneBookUser.normalizedValue
                    }
                }?.let {
                    updateContacts.add(it)
                }
            }
            // Skips the write when no entry matched a local row.
            if (updateContacts.isNotEmpty()) {
                db.updateAll(updateContacts)
            }
        } catch (e: Exception) {
            e.message
            Log.error("ContactsSyncServices")
        }

    }
}
