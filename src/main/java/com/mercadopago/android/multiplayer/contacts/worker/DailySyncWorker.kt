/*
 * Runs as a WorkManager coroutine job that records a search-start tracking event and then has
 * DailySyncService run an incremental sync. The service gets a repository over the contacts
 * database's DAO, which is null when getDatabase returns null. Any throwable ends the run as a
 * failure.
 */
package com.mercadopago.android.multiplayer.contacts.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mercadopago.android.multiplayer.contacts.local.database.ContactsDatabaseHolder
import com.mercadopago.android.multiplayer.contacts.local.repositories.ContactsRepositoryImpl
import com.mercadopago.android.multiplayer.contacts.tracking.ContactsTracker

class DailySyncWorker(val context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            val contactDatabaseHolder = ContactsDatabaseHolder.getDatabase(context)
            val dailySyncService = DailySyncService(context, ContactsRepositoryImpl(contactDatabaseHolder?.getContactDao()))

            val analyticsTracker = ContactsTracker()
            analyticsTracker.track("/mplayer/contacts/search/start")

            // Return value is not used
            ContactsDatabaseHolder.getDatabase(dailySyncService.context)

            // The job reports success only once this call returns without throwing.
            dailySyncService.incrementalSync(0)
            Result.success()
        } catch (throwable: Throwable) {
            // Catching Throwable includes cancellation, and nothing here is logged or reported.
            Result.failure()
        }
    }

    companion object
}
