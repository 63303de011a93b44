/*
 * Dismisses a suggestion through the repository and reports the outcome as a Result.
 */
package com.quanerex.android.transfers_components.core.usecase

import com.quanerex.android.transfers_components.core.repository.DismissSuggestionsRepositoryImpl

internal class DismissSuggestionsUseCase(
    private val repository: DismissSuggestionsRepositoryImpl
) {
    suspend fun dismissSuggestion(path: String?): Result<Unit> {
        return try {
            // A null path throws IllegalArgumentException before the repository is reached, and
            // that becomes a failure below.
            repository.dismissSuggestion(requireNotNull(path) { "Missing suggestion id" })
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
