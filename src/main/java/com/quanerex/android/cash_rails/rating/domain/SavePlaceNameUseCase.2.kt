/*
 * Stores the place name on the injected dispatcher; GetRatingFormUseCase passes the fetched
 * context's placeName, and GetPlaceNameUseCase later reads it back for the form body.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SavePlaceNameUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para guardar el nombre del comercio recibido acutalmente
     */
    suspend operator fun invoke(placeName: String) = withContext(dispatcher) {
        repository.savePlaceName(placeName)
    }
}
