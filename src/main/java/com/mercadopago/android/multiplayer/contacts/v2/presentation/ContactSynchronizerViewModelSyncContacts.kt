/*
 * Tracks the sync, then runs bulk, upload and download in that order, stopping at the first
 * failure, which becomes an error effect. It then launches contactsNews regardless of the outcome.
 */
package com.mercadopago.android.multiplayer.contacts.v2.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ContactSynchronizerViewModel.syncContacts(from: String) {
    runCatching {
        contactsTracker.trackEvent("/mplayer/contacts/sync_process", mapOf("from" to from))
        contactsBulkUseCase.invoke(from)
        contactsUploadUseCase.invoke(from)
        contactsDownloadUseCase.invoke(from)
    }.onFailure {
        emitEvent(ErrorUiEffect(it))
    }
    viewModelScope.launch {
        contactsNews(from)
    }
}
