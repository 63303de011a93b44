/*
 * Fetches contact news on the injected dispatcher with the same cast-call-handle flow as the
 * download use case. A successful response updates the stored contacts, and the last-update value
 * is saved whenever the response carries one. Failures of the cast or the call are returned in the
 * Result.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.data.ContactSynchronizerRepositoryImpl
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.NewsResponseApiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ContactsNewsUseCase(private val defaultCoroutineDispatcher: CoroutineDispatcher,
                                   private val repository: ContactDataSource,
                                   private val contactsTracker: Tracker2) {

    /**
     * Only the runCatching block is guarded; exceptions from handleSuccess propagate.
     */
    suspend fun execute(lastUpdate: String) = withContext(defaultCoroutineDispatcher) {
        repository.runCatching {
            this as ContactSynchronizerRepositoryImpl
            executeNews(lastUpdate, contactsTracker)
        }.onSuccess { response ->
            handleSuccess(response)
        }
    }

    private suspend fun handleSuccess(response: NewsResponseApiModel) {
        with (repository as ContactSynchronizerRepositoryImpl) {
            response.contacts?.let {
                updateContacts(it)
            }
            // Unlike the download flow, this overwrites the stored last update without checking
            // whether one exists.
            response.lastUpdate?.let {
                updateLastUpdate(it)
            }
        }
    }
}
