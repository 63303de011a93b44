package com.quanerex.android.cash_rails.rating.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Use case for saving the star level and retrieving the associated form. It saves the selected
 * star level and then fetches the corresponding rating form. It runs its work on the given
 * CoroutineDispatcher.
 *
 * @property saveStarLvlUseCase The use case for saving the star level.
 * @property getFormByLvlUseCase The use case for retrieving the form based on the star level.
 * @property defaultCoroutineDispatcher The coroutine dispatcher used for the operations.
 */
class SaveStarLvlAndGetFormUseCase(
    private val saveStarLvlUseCase: SaveStarLvlUseCase,
    private val getFormByLvlUseCase: GetLocalRatingUseCase,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Runs on the given dispatcher, and each nested use case switches to its own dispatcher as
     * well.
     */
    suspend operator fun invoke(starLvl: Int): RatingForm = withContext(defaultCoroutineDispatcher) {
        // The level is saved before the form is read. RatingForm gets the level the repository
        // returns, not the raw starLvl argument.
        val lvl = saveStarLvlUseCase.saveStarLvl(starLvl)
        val form = getFormByLvlUseCase.getLocalRating()

        RatingForm(lvl, form)
    }
}
