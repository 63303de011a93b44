package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Use case for updating the tag. It updates the selected tag's status in the repository.
 * It runs its work on the given CoroutineDispatcher.
 *
 * @property repository The repository used for updating the tag status.
 * @property defaultCoroutineDispatcher The coroutine dispatcher used for the operations.
 */
class UpdateTagUseCase(
    private val repository: RatingRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Declared Unit, so any value updateTag returns is discarded. isChecked sets the stored status
     * of the tag named tagName.
     */
    suspend operator fun invoke(tagName: String, isChecked: Boolean): Unit = withContext(defaultCoroutineDispatcher) {
        repository.updateTag(tagName, isChecked)
    }
}
