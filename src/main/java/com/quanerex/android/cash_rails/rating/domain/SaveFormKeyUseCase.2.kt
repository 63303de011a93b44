/*
 * Stores the form key on the injected dispatcher; GetRatingFormUseCase passes the fetched context
 * id, and GetFormKeyUseCase reads it back for sending.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveFormKeyUseCase (private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para guardar el token del formulario
     */
    suspend operator fun invoke(id: String) = withContext(dispatcher) {
        repository.saveFormKey(id)
    }
}
