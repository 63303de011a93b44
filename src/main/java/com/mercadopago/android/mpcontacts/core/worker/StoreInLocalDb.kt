/*
 * Records contacts one entity at a time in the local contacts store, either queuing each one for a
 * later bulk insert or writing it straight to the repository. apply picks the path from
 * batchInsert. In the direct path, checkForUpdateContact looks up the stored row for the current
 * user and then either inserts the entity or lets updateLocalContact decide whether the stored
 * fields must be overwritten. The comparison rule depends on the type passed to the latest apply
 * call, which is kept in contactType. All paths share the changed flag, which reports whether
 * anything was queued, inserted or updated.
 */
package com.mercadopago.android.mpcontacts.core.worker

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberUtils
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.local.dao.RoomContactDaoImpl
import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.repositories.LocalRepository
import com.mercadopago.android.mpcontacts.core.utils.BidiUtils
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.utils.PhoneNormalizer
import java.util.Locale

/**
 * contactsToInsert is filled in place and only appended to here, so whoever passed the list reads
 * the queued entities from it.
 */
class StoreInLocalDb constructor(
    private val contactsRepository: LocalRepository,
    private val batchInsert: Boolean,
    private val context: Context,
    private val contactsToInsert: MutableList<ContactEntity>
) {
    /**
     * Nothing resets this flag, so once one change happens, apply returns true for every later
     * call on the same instance.
     */
    private var changed = false
    private var contactType: ContactData = ContactData.ALL
    /**
     * In batch mode every entity is queued unconditionally, with no lookup against stored rows.
     */
    suspend fun apply(contactEntity: ContactEntity, type: ContactData): Boolean {
        contactType = type
        if (batchInsert) {
            // isSynced = 0 marks every row written by this class as not yet synced.
            contactEntity.isSynced = 0
            contactsToInsert.add(contactEntity)
            changed = true
        } else {
            checkForUpdateContact(contactEntity)
        }
        return changed
    }
    private suspend fun checkForUpdateContact(contactEntity: ContactEntity) {
        val roomId = contactEntity.roomId.toString()
        // The cast assumes the injected repository is this Room implementation; any other
        // LocalRepository throws ClassCastException here.
        val repository = contactsRepository as ContactsRoomRepositoryImpl
        // Any lookup failure is logged and treated like a missing row, so the entity ends up
        // inserted.
        val contactLocal = try {
            val userId = AuthenticationInstance.userId
            repository.roomContactDao?.let { (it as RoomContactDaoImpl).findById(roomId, userId) }
        } catch (e: Exception) {
            e.message
            Log.c("Contacts Room")
            null
        }
        if (null == contactLocal) {
            insertNotSyncUser(contactEntity)
        } else {
            updateLocalContact(contactEntity, contactLocal)
        }
    }
    private suspend fun insertNotSyncUser(contactEntity: ContactEntity) {
        contactEntity.isSynced = 0
        (contactsRepository as ContactsRoomRepositoryImpl).insert(contactEntity)
        changed = true
    }

    private suspend fun updateLocalContact(
        contactEntityFound: ContactEntity,
        contactEntityDb: ContactEntity
    ) {
        val isEqualFullName = contactEntityFound.fullName == contactEntityDb.fullName
        // With EMAIL, the same name and a matching non-empty email on both sides give false, so
        // nothing is written; an empty found email forces an update even when everything else
        // matches. Types other than EMAIL and PHONE_NUMBER never update.
        val needsUpdateByType: Boolean = when (contactType) {
            ContactData.EMAIL ->
                !(isEqualFullName && contactEntityFound.email?.isNotEmpty() == true && contactEntityFound.email.equals(
                    contactEntityDb.email
                ))
            ContactData.PHONE_NUMBER -> {
                val phoneNumberFound = contactEntityFound.phoneNumber
                val phoneNumberDb = contactEntityDb.phoneNumber
                var samePhone = false
                // samePhone stays false unless both numbers exist, the found one is non-empty and
                // the BidiUtils check passes, so any other case counts as a change.
                if (phoneNumberDb != null && phoneNumberFound != null && phoneNumberFound.isNotEmpty() &&
                    BidiUtils.isBidiControlOnly(phoneNumberFound)
                ) {
                    val newNumber = PhoneNormalizer.normalizePhoneNumber(phoneNumberFound)
                    val numberFromContact = PhoneNormalizer.normalizePhoneNumber(phoneNumberDb)
                    // On API 31 and later the numbers are compared using the device locale's
                    // country; older versions fall back to the legacy compare.
                    samePhone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PhoneNumberUtils.areSamePhoneNumber(newNumber, numberFromContact, Locale.getDefault().country)
                    } else {
                        context?.let { PhoneNumberUtils.compare(it, newNumber, numberFromContact) } ?: PhoneNumberUtils.compare(newNumber, numberFromContact)
                    }
                }
                !(isEqualFullName && samePhone)
            }
            else -> false
        }
        if (needsUpdateByType) {
            // All three fields are copied together, so a name change alone also overwrites the
            // stored email and phone with the found values, including null ones.
            contactEntityDb.fullName = contactEntityFound.fullName
            contactEntityDb.email = contactEntityFound.email
            contactEntityDb.phoneNumber = contactEntityFound.phoneNumber
            contactEntityDb.isSynced = 0
            (contactsRepository as ContactsRoomRepositoryImpl).update(contactEntityDb)
            changed = true
        }
    }
    companion object {
        const val INITIAL_LABEL = 0
    }

}
