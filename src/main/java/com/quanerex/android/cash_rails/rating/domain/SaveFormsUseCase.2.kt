/*
 * Converts the UI form model and its nested tag form to domain models and hands both to the
 * repository.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveFormsUseCase(private val repository: RatingRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Usecase para guardar los datos del formulario en una única transacción
     */
    suspend operator fun invoke(ratingFormUiModel: RatingFormUiModel) = withContext(dispatcher) {
        // Both parts go in one saveForms call, matching the single transaction the KDoc describes;
        // the tag form comes from inside the rating form model.
        repository.saveForms(ratingFormUiModel.toDomain(), ratingFormUiModel.tagsFormUiModel.toDomain())
    }
}
