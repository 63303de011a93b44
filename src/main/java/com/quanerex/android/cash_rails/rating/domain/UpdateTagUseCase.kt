package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Use case for updating the tag. It updates the selected tag's status in the repository.
 * It runs its work on the given CoroutineDispatcher.
 *
 * @property repository The repository used for updating the tag status.
 * @property dispatcher The coroutine dispatcher used for the operations.
 */
class UpdateTagUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para guardar un tag
     *
     * Declared Unit, so any value updateTag returns is discarded. isSelected sets the stored status
     * of the tag named label.
     */
    suspend operator fun invoke(label: String, isSelected: Boolean): Unit = withContext(dispatcher) {
        // Stores the selection state of the tag with this label, on the injected dispatcher.
        repository.updateTag(label, isSelected)
    }
}
