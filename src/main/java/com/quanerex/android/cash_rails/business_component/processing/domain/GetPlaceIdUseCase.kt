/*
 * Runs the repository's getId call on an injected dispatcher and returns its result to the
 * suspending caller.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain

import com.quanerex.android.cash_rails.business_component.processing.domain.repository.ProcessingRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetPlaceIdUseCase(
    val repository: ProcessingRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher
) {
    /**
     * withContext returns the call's result and resumes the caller in its original context
     * afterward.
     */
    suspend operator fun invoke() = withContext(defaultCoroutineDispatcher) {
        repository.getId()
    }
}
