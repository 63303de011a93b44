/*
 * Fetches full data, on the injected dispatcher, for the contacts that the data source holds in
 * uploaded status, and stores each successful batch through the same data source. execute sends
 * one request per chunk and reports each chunk's outcome to the tracker. On success, handleSuccess
 * saves the contacts first and then the last-update marker from that response.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.utils.NetworkResult2
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadResponseApiModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContactsDownloadUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: ContactDataSource,
    private val tracker: Tracker2
) {
  suspend fun execute(from: String): Result<Unit> = withContext(dispatcher) {
    try {
      val contacts = repository.getContactsInStatusUploaded()
      // With nothing to download, only NO_OPERATION is tracked and no request is made.
      if (contacts.isEmpty()) {
        tracker.trackDownloadEnd(from = from, status = "NO_OPERATION")
        return@withContext Result.success(Unit)
      }

      // Contacts are downloaded in batches of 1000
      contacts.chunked(1000).forEachIndexed { index, contactsBody ->
        when (val response = repository.downloadContacts(DownloadRequestApiModel(contactsBody))) {
          is NetworkResult2.SuccessResult -> {
            handleSuccess(response.data)
            tracker.trackDownloadEnd(index + 1, contactsBody.size, from, "OK")
          }

          is NetworkResult2.ErrorResult2 -> {
            tracker.trackDownloadEnd(from = from, status = "ERROR ${response.error.message}")
            Log.c("ContactsV2")
          }

          is NetworkResult2.NetworkErrorResult -> Unit
        }
      }
      Result.success(Unit)
    } catch (e: Throwable) {
      if (e !is CancellationException) {
        tracker.trackDownloadEnd(from = from, status = "error: ${e.message}")
      }
      throw e
    }
  }

  private suspend fun handleSuccess(response: DownloadResponseApiModel) {
    repository.saveContacts(response.contacts)
    processLastUpdate(response)
  }

  private suspend fun processLastUpdate(response: DownloadResponseApiModel) {
    response.lastUpdate?.let { repository.saveLastUpdate(it) }
  }
}
