/*
 * Synchronizes the device's phone and email contacts into the stored contact table of the
 * signed-in user. execute runs syncLocalContacts on the injected dispatcher and returns any thrown
 * exception as a failed Result. A sync may first wipe the stored data once per feature-flag
 * activation. It then reads both ContactsContract cursors, removes duplicates, builds
 * ContactEntityV2 items and sorts them into three pending lists: new, updated and deleted. Those
 * lists are instance state shared by all calls on one object, and they are persisted in insert,
 * update, delete order.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import android.content.Context
import android.provider.ContactsContract
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.mpcontacts.core.tracking.ContactsTracker
import com.mercadopago.android.mpcontacts.core.utils.HashUtils
import com.mercadopago.android.mpcontacts.core.utils.LocalContactsStore
import com.mercadopago.android.mpcontacts.core.utils.SettingsPreferences
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.data.ContactSynchronizerRepositoryImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * repository must really be a ContactSynchronizerRepositoryImpl, because it is cast at two points;
 * any other ContactDataSource throws ClassCastException, which execute returns as a failed Result.
 */
internal class ContactsBulkUseCase(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val repository: ContactDataSource,
    private val contactsTracker: ContactsTracker
) {

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

    /**
     * Filled by categorizeContact and by the deletion scan, and cleared at the start of each
     * categorization pass so entries from an earlier sync are not persisted again.
     */
    private val newContacts = mutableListOf<ContactEntityV2>()
    private val updatedContacts = mutableListOf<ContactEntityV2>()
    private val deletedContacts = mutableListOf<ContactEntityV2>()

    /**
     * Also returns success when there is no user id, because syncLocalContacts then returns early
     * without doing anything.
     */
    suspend fun execute(sessionId: String): Result<Unit> = withContext(defaultDispatcher) {
        runCatching { syncLocalContacts() }
    }

    private suspend fun syncLocalContacts() {
        // Get userID
        val userId = AuthenticationInstance.userId ?: return

        // Runs before any stored contact is looked up, so after a wipe every device contact is
        // categorized as new and inserted again.
        checkForDBRegeneration()

        val localContactsProvider = (repository as ContactSynchronizerRepositoryImpl).localContactsProvider
        val deviceContactIds = mutableListOf<Int>()
        // Local Contacts
        val phones = mutableListOf<LocalContactsStore.LocalContact>()
        // A null resolver or a null cursor leaves phones empty; the rows are sorted by display
        // name in ascending order.
        val phoneCursor = localContactsProvider.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf("", "contact_id", "display_name", "data1", "photo_uri"),
            null,
            null,
            "display_name ASC"
        )
        if (phoneCursor != null && phoneCursor.count > 0) {
            val idColumn = phoneCursor.getColumnIndex("")
            val contactIdColumn = phoneCursor.getColumnIndex("contact_id")
            val nameColumn = phoneCursor.getColumnIndex("display_name")
            val valueColumn = phoneCursor.getColumnIndex("data1")
            val avatarColumn = phoneCursor.getColumnIndex("photo_uri")
            while (phoneCursor.moveToNext()) {
                // A null or non-numeric value becomes 0, so several such rows end up sharing id 0.
                val id = (if (phoneCursor.isNull(idColumn)) null else phoneCursor.getString(idColumn))
                    ?.toIntOrNull() ?: 0
                val contactId = (if (phoneCursor.isNull(contactIdColumn)) null else phoneCursor.getString(contactIdColumn))
                    ?.toIntOrNull() ?: 0
                val name = if (phoneCursor.isNull(nameColumn)) null else phoneCursor.getString(nameColumn)
                // Keep only the digits and '+' of the phone number
                val number = (if (phoneCursor.isNull(valueColumn)) null else phoneCursor.getString(valueColumn))
                    ?.filter { it.isDigit() || it == '+' }
                val avatar = if (phoneCursor.isNull(avatarColumn)) null else phoneCursor.getString(avatarColumn)
                phones.add(LocalContactsStore.LocalContact(id, contactId, name, number, avatar))
            }
            phoneCursor.close()
        }
        // distinctBy keeps the first row for each key. The key joins the cleaned number and the
        // contact id, as in "+15550102000,12", so the same number on two different contacts is
        // kept twice but a repeat within one contact is dropped.
        val uniqueLocalContacts = phones.distinctBy { contact -> contact.value + "," + contact.contactId }
        val mails = mutableListOf<LocalContactsStore.LocalContact>()
        val mailCursor = localContactsProvider.contentResolver?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf("", "contact_id", "display_name", "data1", "photo_uri"),
            null,
            null,
            "display_name ASC"
        )
        if (mailCursor != null && mailCursor.count > 0) {
            val idColumn = mailCursor.getColumnIndex("")
            val contactIdColumn = mailCursor.getColumnIndex("contact_id")
            val nameColumn = mailCursor.getColumnIndex("display_name")
            val valueColumn = mailCursor.getColumnIndex("data1")
            val avatarColumn = mailCursor.getColumnIndex("photo_uri")
            while (mailCursor.moveToNext()) {
                val id = (if (mailCursor.isNull(idColumn)) null else mailCursor.getString(idColumn))
                    ?.toIntOrNull() ?: 0
                val contactId = (if (mailCursor.isNull(contactIdColumn)) null else mailCursor.getString(contactIdColumn))
                    ?.toIntOrNull() ?: 0
                val name = if (mailCursor.isNull(nameColumn)) null else mailCursor.getString(nameColumn)
                // Emails are stored unchanged, without the character filtering applied to phone
                // numbers, so values that differ only in case or spacing count as distinct.
                val mail = if (mailCursor.isNull(valueColumn)) null else mailCursor.getString(valueColumn)
                val avatar = if (mailCursor.isNull(avatarColumn)) null else mailCursor.getString(avatarColumn)
                mails.add(LocalContactsStore.LocalContact(id, contactId, name, mail, avatar))
            }
            mailCursor.close()
        }
        val uniqueLocalMails = mails.distinctBy { contact -> contact.value + "," + contact.contactId }

        newContacts.clear()
        updatedContacts.clear()
        deletedContacts.clear()

        uniqueLocalContacts.forEach {
            // Phone and email ids go into one list, which later decides which stored rows still
            // exist on the device.
            deviceContactIds.add(it.id)
            // The hash is computed from the cleaned phone number, or from null when the number is
            // missing.
            val item = ContactEntityV2(
                id = it.id,
                ownerId = userId,
                name = it.name ?: "",
                phoneNumber = it.value?.let { value -> "" + value + "" },
                contactId = it.contactId,
                avatar = it.avatar,
                hash = HashUtils.instance.sha256(it.value),
                updatedOn = Date()
            )
            // Matching is by the data-row id, not by contactId, so each phone or email row is
            // tracked on its own.
            val contact = repository.findContactById(it.id)
            categorizeContact(contact, item)
        }

        uniqueLocalMails.forEach {
            deviceContactIds.add(it.id)
            val item = ContactEntityV2(
                id = it.id,
                ownerId = userId,
                name = it.name ?: "",
                email = it.value,
                contactId = it.contactId,
                avatar = it.avatar,
                hash = HashUtils.instance.sha256(it.value),
                updatedOn = Date()
            )
            val contact = repository.findContactById(it.id)
            categorizeContact(contact, item)
        }

        // Stored contacts of the user that are no longer on the device
        repository.findContactsFromOwner()?.forEach {
            if (!deviceContactIds.contains(it.id)) {
                deletedContacts.add(it)
            }
        }

        // Persist changes into database
        if (newContacts.isNotEmpty()) {
            repository.insertV2(newContacts)
        }
        if (updatedContacts.isNotEmpty()) {
            repository.updateV2(updatedContacts)
        }
        if (deletedContacts.isNotEmpty()) {
            repository.delete(deletedContacts)
        }
    }

    /**
     *  Queues [item] for insertion when no stored [contact] exists,
     *  or for update when one of the compared fields differs.
     **/
    private fun categorizeContact(
        contact: ContactEntityV2?,
        item: ContactEntityV2
    ) {
        if (contact == null) {
            newContacts.add(item)
        } else {
            // Only these four fields are compared, so a change in contactId alone does not queue
            // an update.
            if (item.name != contact.name ||
                item.phoneNumber != contact.phoneNumber ||
                item.email != contact.email ||
                item.avatar != contact.avatar
            ) {
                updatedContacts.add(item)
            }
        }
    }

    /**
     * When the flag is on, the stored data is wiped once and the preference records that this
     * happened. When the flag is off, the preference is reset, so turning the flag on again later
     * causes another wipe.
     */
    private suspend fun checkForDBRegeneration() {
        if (isFeatureFlagEnabled()) {
            val isSettingEnabled =
                SettingsPreferences.instance.isSettingEnabled(context,
                    "p2p_contacts_already_regenerated")
            if (isSettingEnabled) {
                return
            }

            SettingsPreferences.instance.setSettingEnabled(
                context,
                "p2p_contacts_already_regenerated",
                true
            )

            (repository as ContactSynchronizerRepositoryImpl).apply {
                // The last-update records are cleared together with the contacts.
                deleteAllContactsV2()
                deleteAllLastUpdate()
            }
        } else {
            SettingsPreferences.instance.setSettingEnabled(
                context,
                "p2p_contacts_already_regenerated",
                false
            )
        }
    }

    private fun isFeatureFlagEnabled(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("p2p_contacts_regenerate_database_flag", false)
    }
}
