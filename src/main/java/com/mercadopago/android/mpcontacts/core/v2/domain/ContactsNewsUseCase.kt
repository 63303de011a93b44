/*
 * Fetches contact changes since the stored last-update marker and saves them, on the injected
 * dispatcher. A blank marker means there is no starting point, so only NO_OPERATION is tracked.
 * Otherwise one request is made, and on success handleSuccess saves any returned contacts and then
 * the new marker, which the next call uses as its starting point.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.utils.NetworkResult2
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.NewsResponseApiModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContactsNewsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: ContactDataSource,
    private val tracker: Tracker2
) {

  suspend fun execute(from: String): Result<Unit> = withContext(dispatcher) {
    try {
      val lastUpdate = repository.getLastUpdate()
      if (lastUpdate.isBlank()) {
        tracker.trackNewsEnd(from = from, status = "NO_OPERATION")
        return@withContext Result.success(Unit)
      }

      when (val response = repository.downloadNews(lastUpdate)) {
        is NetworkResult2.SuccessResult -> {
          handleSuccess(response.data)
          // A null contacts list is tracked as a count of 0.
          val count = response.data.contacts?.size ?: 0
          tracker.trackNewsEnd(count, from, "OK")
        }

        is NetworkResult2.ErrorResult2 -> {
          tracker.trackNewsEnd(from = from, status = "ERROR ${response.error.message}")
          Log.c("ContactsV2")
        }

        is NetworkResult2.NetworkErrorResult -> Unit
      }
      Result.success(Unit)
    }
    catch (e: Throwable) {
      // Cancellation is rethrown without tracking, so coroutine cancellation still reaches the
      // caller.
      if (e !is CancellationException) {
        tracker.trackNewsEnd(from = from, status = "error: ${e.message}")
      }
      throw e
    }
  }

  private suspend fun handleSuccess(response: NewsResponseApiModel) {
    response.contacts?.let { repository.saveContacts(it) }
    response.lastUpdate?.let { repository.saveLastUpdate(it) }
  }
}
