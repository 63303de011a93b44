/*
 * Decides whether a component's prompt should show by reading the timestamp that the seen and
 * submit use cases store under its id. It shows when no timestamp exists or at least 24 hours have
 * passed. The clock comes in as a function parameter.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.domain.usecase

import com.quanerex.android.mp_home.sections.uxmetrics.data.repository.UxMetricsRepositoryImpl
import com.quanerex.android.mp_home.sections.uxmetrics.domain.repository.UxMetricsRepository
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShouldShowUxMetricsUseCase(
    private val repository: UxMetricsRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val currentTimeMillis: () -> Long = System::currentTimeMillis
) {
    suspend operator fun invoke(componentId: String): Boolean = withContext(ioDispatcher) {
        // Any failure, including a failed cast, yields true.
        runCatching {
            val repository = repository as UxMetricsRepositoryImpl
            val lastSeenTimestamp = repository.storage.sharedPreferences
                .getLong(componentId, 0L)
            // 0 means no entry. Example: stored 1,000 and now 86,401,000 gives 86,400,000, exactly
            // the window, so it shows.
            lastSeenTimestamp == 0L ||
                currentTimeMillis() - lastSeenTimestamp >= CACHE_WINDOW_MILLIS
        }.getOrDefault(true)
    }

    private companion object {
        val CACHE_WINDOW_MILLIS = 24.hours.inWholeMilliseconds
    }
}
