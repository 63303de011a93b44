package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetStarLvlUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para obtener el nivel de estrella seleccionado por el usuario
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        // The returned level also decides which selected tags are requested when the form is sent.
        repository.getStarLvl()
    }
}
