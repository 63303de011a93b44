/*
 * Reads the saved rating form and the saved tag form on the injected dispatcher and maps each one
 * to its UI model.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLocalRatingUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {

    /**
     * Usecase para obtener información guardada de la encuesta
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        // Each half of the Pair is null when the repository returns null for that form, and the
        // other half is still mapped.
        Pair(repository.getRatingForm()?.toUiModel(), repository.getTagsForm()?.toUiModel())
    }
}
