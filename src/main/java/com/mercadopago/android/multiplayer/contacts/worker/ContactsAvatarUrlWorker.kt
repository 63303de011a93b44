/*
 * Runs as a WorkManager coroutine job that refreshes contact avatars. It builds a local repository
 * over the contacts DAO, plus a network repository and a ContactsAvatarService, then loads the
 * signed-in user's contacts and passes them to updateContactAvatar. A failure while reading local
 * contacts becomes an empty list, so the job still ends in success. Any other throwable is tracked
 * and ends the work as failed.
 */
package com.mercadopago.android.multiplayer.contacts.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.contacts.local.dao.ContactsQueryDao
import com.mercadopago.android.multiplayer.contacts.local.database.ContactsDatabaseHelper
import com.mercadopago.android.multiplayer.contacts.local.entities.ContactEntity
import com.mercadopago.android.multiplayer.contacts.local.repositories.LocalContactsRepository
import com.mercadopago.android.multiplayer.contacts.network.repositories.ContactsNetworkRepository
import com.mercadopago.android.multiplayer.contacts.network.services.ApiClient
import com.mercadopago.android.multiplayer.contacts.tracking.ContactsTracker

class ContactsAvatarUrlWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Created on first use and shared by the avatar service and the error path in doWork.
     */
    private val tracker: ContactsTracker by lazy {
        ContactsTracker()
    }

    private companion object {
        const val TAG = "ContactsSyncServices"
    }

    override suspend fun doWork(): Result {
        return try {
            com.quanerex.android.commons.utils.logging.LogUtils.info(TAG, "Service to update avatar urls has started")

            // getDatabase may return null. The dao is then null and the read below falls back to
            // an empty list.
            val contactsDao = ContactsDatabaseHelper.getDatabase(context)?.contactsDao()
            val localContactsRepository = LocalContactsRepository(contactsDao)
            val contactsService = ContactsNetworkRepository(ApiClient())
            val contactsAvatarService = ContactsAvatarService(localContactsRepository, contactsService, tracker)
            // The user id scopes the DAO query to that user's contacts.
            val userId = AuthenticationFacade.getUserId()
            // Errors here are logged and replaced by an empty list, so a local read failure does
            // not fail the work.
            val contacts: List<ContactEntity> = try {
                val dao = localContactsRepository.contactsDao
                // The cast to ContactsQueryDao throws if the dao is another type, and the catch
                // below turns that into an empty list.
                if (dao != null) {
                    (dao as ContactsQueryDao).getContacts(userId)
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                com.quanerex.android.commons.logging.Logger.error("Contacts Room")
                emptyList()
            }
            com.quanerex.android.commons.utils.logging.LogUtils.debug(TAG)
            contactsAvatarService.updateContactAvatar(contacts)
            com.quanerex.android.commons.utils.logging.LogUtils.info(TAG, "Service to update avatar urls has ended")
            Result.success()
        } catch (e: Throwable) {
            com.quanerex.android.commons.utils.logging.LogUtils.error(TAG)
            tracker.trackError(0L, e.message ?: "error in avatar url worker")
            // WorkManager treats failure as final and does not retry this run.
            Result.failure()
        }
    }
}
