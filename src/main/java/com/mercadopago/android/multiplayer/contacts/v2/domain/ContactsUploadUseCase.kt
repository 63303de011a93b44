/*
 * Uploads the contacts the repository reports as pending sync, in chunks of up to 1000, and
 * reports each outcome to the tracker. execute fetches the pending list, splits it, sends one
 * request per chunk, and on a response that carries contacts passes that chunk and those contacts
 * to updateContactStatusOnDB. Failures are tracked and then rethrown, so callers see them as
 * exceptions rather than as a failed Result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.domain

import com.mercadopago.android.multiplayer.contacts.tracking.ContactsTracker
import com.mercadopago.android.multiplayer.contacts.utils.EmptyResult
import com.mercadopago.android.multiplayer.contacts.utils.ErrorResult
import com.mercadopago.android.multiplayer.contacts.utils.SuccessResult
import com.mercadopago.android.multiplayer.contacts.v2.data.ContactSynchronizerRepository
import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactUploadRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

class ContactsUploadUseCase(
    private val dataSource: ContactSynchronizerRepository,
    private val tracker: ContactsTracker,
) {

    suspend fun execute(from: String): Result<Unit> = coroutineScope {
        runCatching {
            val contactsToSync = dataSource.getContactsToSync()

            if (contactsToSync.isEmpty()) {
                tracker.trackStatus(from, "NO_OPERATION")
                // With nothing pending, no request is sent and the run ends after one NO_OPERATION
                // event.
                return@runCatching
            }

            // For example, 2500 contacts give chunks of 1000, 1000 and 500.
            val chunks = contactsToSync.chunked(UPLOAD_CHUNK_SIZE)

            for ((index, chunk) in chunks.withIndex()) {
                val list = buildUploadList(chunk)
                // An empty built list ends the whole run, so later chunks are not uploaded either.
                if (list.isEmpty()) {
                    tracker.trackStatus(from, "NO_OPERATION")
                    return@runCatching
                }
                val uploadRequest = ContactUploadRequest(list)

                val response = dataSource.uploadContacts(uploadRequest)

                when (response) {
                    is SuccessResult -> {
                        val contacts = response.data.getContacts()
                        if (contacts?.isNotEmpty() == true) {
                            updateContactStatusOnDB(from, chunk, contacts)
                            // The chunk number is 1-based, so the example's three chunks report 1,
                            // 2 and 3, with sizes 1000, 1000 and 500.
                            tracker.trackProgress(index + 1, chunk.size, from, "OK")
                        } else {
                            tracker.trackStatus(from, "ERROR Contact List is Empty/Null")
                        }
                    }
                    is ErrorResult -> {
                        // An error is only tracked, and the loop goes on to the next chunk.
                        tracker.trackStatus(from, "ERROR ${response.error.message}")
                        com.quanerex.android.commons.logging.a.c("ContactsV2")
                    }
                    is EmptyResult -> {
                    }
                }
            }
        }.onFailure { exception ->
            if (exception !is CancellationException) {
                // Cancellation is not tracked but is still rethrown, so the coroutine's
                // cancellation reaches its caller.
                tracker.trackStatus(from, "error: ${exception.message}")
            }
            throw exception
        }
    }
}

private const val UPLOAD_CHUNK_SIZE = 1000
