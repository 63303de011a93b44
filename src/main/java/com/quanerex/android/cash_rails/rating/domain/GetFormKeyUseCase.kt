/*
 * Reads the stored form key on the injected dispatcher; GetRatingFormUseCase stores it from the
 * fetched context id, and SendRatingFormUseCase reads it here.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFormKeyUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para obtener el token del formulario
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        repository.getFormKey()
    }
}
