/*
 * Passes a tag label and its selected state to the repository on the injected dispatcher, and
 * returns whatever updateTag returns.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateTagUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para guardar un tag
     */
    suspend operator fun invoke(label: String, isSelected: Boolean) = withContext(dispatcher) {
        repository.updateTag(label, isSelected)
    }
}
