/*
 * Deletes the stored rating form and then the stored tag form on the injected dispatcher; the
 * fetch and send use cases both run it before their main work.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClearLocalUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para limpiar la información guardada
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        repository.deleteRatingForm()
        repository.deleteTagForm()
    }
}
