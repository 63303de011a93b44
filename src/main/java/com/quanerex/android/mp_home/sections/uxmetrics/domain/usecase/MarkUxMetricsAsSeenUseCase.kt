/*
 * Marks a component as seen by storing the current epoch-millisecond time under its id in the
 * repository's shared preferences, on the I/O dispatcher. ShouldShowUxMetricsUseCase reads that
 * same key.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.domain.usecase

import com.quanerex.android.mp_home.sections.uxmetrics.data.repository.UxMetricsRepositoryImpl
import com.quanerex.android.mp_home.sections.uxmetrics.domain.repository.UxMetricsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MarkUxMetricsAsSeenUseCase(
    private val repository: UxMetricsRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend operator fun invoke(componentId: String) {
        withContext(ioDispatcher) {
            // Failures are ignored: marking as seen is best effort
            runCatching {
                // The cast throws for any other repository implementation; runCatching swallows
                // that, so nothing is written.
                val repository = repository as UxMetricsRepositoryImpl
                // commit() writes synchronously and returns false on failure, and that result is
                // discarded.
                repository.storage.sharedPreferences
                    .edit()
                    .putLong(componentId, System.currentTimeMillis())
                    .commit()
            }
        }
    }
}
