/*
 * Returns the place name that SavePlaceNameUseCase stored, read on the injected dispatcher;
 * SendRatingFormUseCase puts it into the body it sends.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPlaceNameUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para obtener el nombre del negocio guardado
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        repository.getPlaceName()
    }
}
