/*
 * Stores a form key in the rating local data source, switching to the injected dispatcher for the
 * write.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveFormKeyUseCase(
  private val repository: RatingRepository,
  private val dispatcher: CoroutineDispatcher
) {
  suspend operator fun invoke(formKey: String) {
    // Returns Unit once the write finishes. The two casts require the concrete repository and
    // local data source types, or a ClassCastException is thrown.
    withContext(dispatcher) {
      ((repository as RatingExperienceRepositoryImpl).localDataSource as RatingExperienceLocalDataSourceImpl).saveFormKey(formKey)
    }
  }
}
