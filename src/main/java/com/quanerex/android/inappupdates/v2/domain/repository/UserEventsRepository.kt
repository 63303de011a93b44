/*
 * Writes a Calendar, as epoch milliseconds, through a storage transaction for the user-events
 * property and team ids. Any thrown error calls onLastShowUpdateDateFailed with the same date.
 */
package com.quanerex.android.inappupdates.v2.domain.repository

import com.quanerex.android.inappupdates.v2.data.UserEventsStorageConfig
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import java.util.Calendar
import kotlinx.coroutines.coroutineScope

internal class UserEventsRepository {

    suspend fun putLastShowUpdateDate(newDate: Calendar) {
        coroutineScope<Unit> {
            runCatching {
                // A Failure result gives a null transaction, so nothing is written and no failure
                // handler runs; only exceptions reach onFailure.
                val transaction = when (val result = StorageProvider.getTransaction(
                    UserEventsStorageConfig.propertyId,
                    UserEventsStorageConfig.teamId
                )) {
                    is StorageResult.Failure -> null
                    is StorageResult.Success -> result.result
                }

                transaction?.putAsync(newDate.timeInMillis)

            }.onFailure { onLastShowUpdateDateFailed(newDate) }
        }
    }
}
