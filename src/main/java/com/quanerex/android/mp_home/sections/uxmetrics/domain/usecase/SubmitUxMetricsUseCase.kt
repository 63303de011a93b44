/*
 * On the I/O dispatcher, first stamps the component as seen in shared preferences, then sends the
 * option and comment through the repository's service, wrapping any exception in the returned
 * Result.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.domain.usecase

import com.quanerex.android.mp_home.sections.uxmetrics.data.repository.UxMetricsRepositoryImpl
import com.quanerex.android.mp_home.sections.uxmetrics.data.service.UxMetricsCommentBody
import com.quanerex.android.mp_home.sections.uxmetrics.domain.repository.UxMetricsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitUxMetricsUseCase(
    private val repository: UxMetricsRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend operator fun invoke(
        componentId: String,
        optionId: String,
        comment: String?
    ): Result<Unit> = withContext(ioDispatcher) {
        runCatching {
            val impl = repository as UxMetricsRepositoryImpl
            // Written before the network call, so the prompt stays hidden for 24 hours even when
            // submitting fails.
            impl.storage.sharedPreferences
                .edit()
                .putLong(componentId, System.currentTimeMillis())
                .commit()
            // An empty comment is sent as null; a whitespace-only comment is sent unchanged.
            impl.service.submitComment(
                UxMetricsCommentBody(optionId = optionId, comment = comment?.takeIf { it.isNotEmpty() })
            )
            // Makes the block yield Unit whatever submitComment returns.
            Unit
        }
    }
}
