/*
 * Returns the place id that SavePlaceIdUseCase stored, read on the injected dispatcher;
 * SendRatingFormUseCase puts it into the body it sends.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPlaceIdUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para obtener el placeId guardado
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        repository.getPlaceId()
    }
}
