/*
 * Downloads contacts on the injected dispatcher and stores what the response carries. execute
 * casts the repository to ContactSynchronizerRepositoryImpl, calls executeDownload, and only on
 * success passes the response to handleSuccess. handleSuccess writes the contacts and hands the
 * last-update value to processLastUpdate. A failed cast or download ends up in the returned Result
 * instead of being thrown.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.data.ContactSynchronizerRepositoryImpl
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadResponseApiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ContactsDownloadUseCase(private val defaultCoroutineDispatcher: CoroutineDispatcher,
                                       private val repository: ContactDataSource,
                                       private val contactsTracker: Tracker2) {

    /**
     * Returns the Result of executeDownload; an exception thrown inside the onSuccess block is not
     * caught and propagates to the caller.
     */
    suspend fun execute(lastUpdate: String) = withContext(defaultCoroutineDispatcher) {
        repository.runCatching {
            this as ContactSynchronizerRepositoryImpl
            executeDownload(lastUpdate, contactsTracker)
        }.onSuccess { response ->
            handleSuccess(response)
        }
    }

    private suspend fun handleSuccess(response: DownloadResponseApiModel) {
        with (repository as ContactSynchronizerRepositoryImpl) {
            // Null fields are skipped, so a response without contacts leaves the stored ones
            // untouched.
            response.contacts?.let {
                updateContacts(it)
            }
            response.lastUpdate?.let {
                processLastUpdate(it)
            }
        }
    }

    // The stored last update is only replaced when the repository reports it as missing.
    private suspend fun processLastUpdate(lastUpdate: String) {
        with (repository as ContactSynchronizerRepositoryImpl) {
            if (lastUpdateIsNull()) {
                updateLastUpdate(lastUpdate)
            }
        }
    }

}
