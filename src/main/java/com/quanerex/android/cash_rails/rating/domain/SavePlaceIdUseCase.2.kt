/*
 * Stores the place id on the injected dispatcher; GetRatingFormUseCase passes the fetched
 * context's placeId, and GetPlaceIdUseCase reads it back for the sent form.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SavePlaceIdUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para guardar el placeId
     */
    suspend operator fun invoke(placeId: String) = withContext(dispatcher) {
        repository.savePlaceId(placeId)
    }
}
