/*
 * Fetches contact changes made since the stored last-update marker and applies them locally. When
 * the marker is blank, nothing is fetched and a NO_OPERATION status is tracked; the download use
 * case is what fills the marker in.
 */
package com.mercadopago.android.multiplayer.contacts.v2.domain

import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.digital_accounts_components.utils.TrackingHelper
import com.mercadopago.android.multiplayer.contacts.tracking.ContactsTracker
import com.mercadopago.android.multiplayer.contacts.utils.EmptyResult
import com.mercadopago.android.multiplayer.contacts.utils.ErrorResult
import com.mercadopago.android.multiplayer.contacts.utils.SuccessResult
import com.mercadopago.android.multiplayer.contacts.v2.data.ContactsDataSource
import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactsNewsResponse
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

class ContactsNewsUseCase(
    private val dataSource: ContactsDataSource,
    private val tracker: ContactsTracker
) {
    suspend fun execute(from: String): Result<Unit> = coroutineScope {
        try {
            val lastUpdate = dataSource.getLastUpdate()

            if (lastUpdate.isBlank()) {
                TrackingHelper.trackNewsStatus(tracker, from, "NO_OPERATION")
            } else {
                // An error result is tracked and logged but still ends in Result.success; only a
                // thrown exception leaves this method without success.
                when (val result = dataSource.fetchNews(lastUpdate)) {
                    is SuccessResult -> {
                        result.value.handleSuccess()
                        // A null item list is tracked as zero synced contacts.
                        val total = result.value.items?.size ?: 0
                        tracker.trackNewsSynced(total, from, "OK")
                    }
                    is ErrorResult -> {
                        TrackingHelper.trackNewsStatus(tracker, from, "ERROR ${result.error.message}")
                        Log.e("ContactsV2", result.error.message)
                    }
                    is EmptyResult -> { /* no-op */ }
                }
            }

            Result.success(Unit)

        } catch (e: Throwable) {
            // Cancellation passes through untracked; other exceptions are tracked, then rethrown.
            if (e !is CancellationException) TrackingHelper.trackNewsStatus(tracker, from, "error: ${e.message}")
            throw e
        }
    }

    private suspend fun ContactsNewsResponse.handleSuccess() {
        val news = items
        // A null or empty list skips the update, but the marker below is still saved, so the next
        // fetch starts from the new point.
        if (!news.isNullOrEmpty()) {
            dataSource.updateContacts(news)
        }
        // Saved without comparing it to the stored value, unlike processLastUpdate in the download
        // use case.
        dataSource.saveLastUpdate(lastUpdate)
    }
}
