/*
 * Stores a rating id in the rating local data source, running the write on the injected
 * dispatcher.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveRatingIdUseCase(
  private val repository: RatingRepository,
  private val dispatcher: CoroutineDispatcher
) {
  suspend operator fun invoke(ratingId: String) {
    withContext(dispatcher) {
      ((repository as RatingExperienceRepositoryImpl).localDataSource as RatingExperienceLocalDataSourceImpl).let {
        // let only names the cast data source as it. The call returns when saveRatingId does, and
        // either cast throws ClassCastException for other implementations.
        it.saveRatingId(ratingId)
      }
    }
  }
}
