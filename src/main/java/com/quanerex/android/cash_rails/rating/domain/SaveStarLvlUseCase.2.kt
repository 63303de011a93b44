package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Use case for saving the star level. It saves the selected rating lvl in the repository.
 * It runs its work on the given CoroutineDispatcher.
 *
 * @property repository The repository used for saving the rating lvl.
 * @property defaultCoroutineDispatcher The coroutine dispatcher used for the operations.
 */
class SaveStarLvlUseCase(
    private val repository: RatingRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Returns whatever level the repository reports after saving, which callers use in place of
     * the requested value.
     */
    suspend fun saveStarLvl(starLvl: Int): Int = withContext(defaultCoroutineDispatcher) {
        return@withContext repository.saveStarLvl(starLvl)
    }
}
