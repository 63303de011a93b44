/*
 * Dismisses suggestions at a path through the data source and wraps the outcome in a Result. Only
 * Exceptions are caught, so Errors still propagate.
 */
package com.quanerex.android.transfers_components.core.usecase

import com.quanerex.android.transfers_components.core.repository.SuggestionsDataSource

class DismissSuggestionsUseCase(
    private val repository: SuggestionsDataSource
) {
    suspend fun dismissSuggestion(path: String?): Result<Unit> {
        return try {
            Result.success(repository.dismissSuggestions(path))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
