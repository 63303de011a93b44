/*
 * Pulls the contacts due for sync from the data source, uploads them in chunks and stores what
 * each successful chunk returns. Each successful response saves its contacts and then the
 * last-update marker, which the news use case reads before fetching changes. A failed chunk is
 * tracked and logged but does not stop later chunks, so the result is success unless an exception
 * escapes.
 */
package com.mercadopago.android.multiplayer.contacts.v2.domain

import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.digital_accounts_components.utils.TrackingHelper
import com.mercadopago.android.multiplayer.contacts.tracking.ContactsTracker
import com.mercadopago.android.multiplayer.contacts.utils.Constants
import com.mercadopago.android.multiplayer.contacts.utils.EmptyResult
import com.mercadopago.android.multiplayer.contacts.utils.ErrorResult
import com.mercadopago.android.multiplayer.contacts.utils.SuccessResult
import com.mercadopago.android.multiplayer.contacts.v2.data.ContactsDataSource
import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactDownloadRequest
import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactDownloadResponse
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

class ContactsDownloadUseCase(
    private val dataSource: ContactsDataSource,
    private val tracker: ContactsTracker
) {
    suspend fun execute(from: String): Result<Unit> = coroutineScope {
        try {
            val contacts = dataSource.getContactsToSync()

            if (contacts.isEmpty()) {
                TrackingHelper.trackDownloadStatus(tracker, from, "NO_OPERATION")
            } else {
                // Contacts are sent in chunks, each one tracked with its 1-based position
                contacts.chunked(Constants.MAX_CHUNK_SIZE)
                    .forEachIndexed { index, chunk ->
                        when (val result = dataSource.downloadContacts(ContactDownloadRequest(chunk))) {
                            is SuccessResult -> {
                                result.value.handleSuccess()
                                // For 120 contacts and a chunk size of 50, this runs for chunk
                                // sizes 50, 50 and 20 at positions 1, 2 and 3.
                                tracker.trackChunkSynced(index + 1, chunk.size, from, "OK")
                            }
                            is ErrorResult -> {
                                TrackingHelper.trackDownloadStatus(tracker, from, "ERROR ${result.error.message}")
                                Log.e("ContactsV2", result.error.message)
                            }
                            is EmptyResult -> { /* chunk skipped */ }
                        }
                    }
            }

            Result.success(Unit)

        } catch (e: Throwable) {
            // Cancellation is rethrown without tracking; any other exception is tracked with its
            // message and rethrown, so callers get the exception instead of a failed Result.
            if (e !is CancellationException) TrackingHelper.trackDownloadStatus(tracker, from, "error: ${e.message}")
            throw e
        }
    }

    private suspend fun ContactDownloadResponse.handleSuccess() {
        dataSource.saveContacts(contacts)
        // Runs after saveContacts, so the marker moves only once this chunk's contacts are stored.
        processLastUpdate(lastUpdate)
    }

    suspend fun processLastUpdate(lastUpdate: String?) {
        if (dataSource.getLastUpdate() != lastUpdate) {
            // A null marker is stored as an empty string, which makes the news use case skip
            // fetching until a later response carries a value.
            dataSource.saveLastUpdate(lastUpdate.orEmpty())
        }
    }
}
