/*
 * Returns the tags the user selected for a given star level, read on the injected dispatcher;
 * SendRatingFormUseCase passes in the stored star level.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTagsSelectedByLvlUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {

    /**
     * Usecase para obtener las tags seleccionadas por el usuario
     */
    suspend operator fun invoke(starLvl: Int) = withContext(dispatcher) {
        repository.getTagsSelectedByLvl(starLvl)
    }
}
