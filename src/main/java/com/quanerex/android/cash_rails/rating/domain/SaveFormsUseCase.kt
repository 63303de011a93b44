/*
 * Persists a list of forms through the concrete rating repository, on the injected dispatcher.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.domain.model.FormDomain
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveFormsUseCase(
  private val repository: RatingRepository,
  private val dispatcher: CoroutineDispatcher
) {
  suspend operator fun invoke(forms: List<FormDomain>) {
    withContext(dispatcher) {
      (repository as RatingExperienceRepositoryImpl).saveForms(forms)
    }
  }
}
