/*
 * Runs as a WorkManager coroutine job that uploads the signed-in user's locally stored contacts.
 * It opens the contacts database, wraps its DAO in a repository, builds a network repository, and
 * hands both to a ContactUploader. The steps run in a fixed order: getContactListWrapper runs
 * first, then the user's local contacts are read, and each contact is converted with toRequest
 * before one upload call. A cancellation and any other throwable both end the run as a failure.
 */
package com.mercadopago.android.multiplayer.contacts.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Logger
import com.mercadopago.android.multiplayer.contacts.local.database.ContactsDatabaseHolder
import com.mercadopago.android.multiplayer.contacts.local.repositories.ContactsRepositoryImpl
import com.mercadopago.android.multiplayer.contacts.network.repositories.ContactsNetworkRepository
import com.mercadopago.android.multiplayer.contacts.network.services.ContactsNetworkService
import java.util.concurrent.CancellationException

class ContactsSyncWorker(val context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            Logger.log("ContactsSyncServices", "Service to Sync Contacts has started")

            val database = ContactsDatabaseHolder.getDatabase(context)
            // getDatabase may return null, and the DAO passed on is then null as well.
            val contactsRepository = ContactsRepositoryImpl(database?.getContactDao())

            val networkRepository = ContactsNetworkRepository(ContactsNetworkService())
            val contactUploader =
                ContactUploader(
                    context, contactsRepository, networkRepository
                )

            // Runs before the local contacts are read, and its return value is discarded.
            contactUploader.getContactListWrapper(context)

            val localContacts = contactsRepository.getContacts(AuthenticationFacade.getUserId())

            Logger.log("Upload", " ready for upload")
            contactUploader.upload(localContacts.map { contactUploader.toRequest(it) })

            Logger.log("ContactsSyncServices", "Service to Sync Contacts has ended")
            Result.success()
        } catch (exception: CancellationException) {
            Result.failure()
        } catch (throwable: Throwable) {
            // Uses a fixed text when the throwable has no message.
            o0.b(AppMonitoring.errorTracking, throwable.message ?: "Error syncing contacts worker")
            Result.failure()
        }
    }

    companion object
}
