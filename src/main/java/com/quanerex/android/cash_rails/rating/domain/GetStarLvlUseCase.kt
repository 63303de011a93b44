/*
 * Reads the saved star level from the rating local data source, on the injected dispatcher.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetStarLvlUseCase(
  private val repository: RatingRepository,
  private val dispatcher: CoroutineDispatcher
) {
  /**
   * Both casts require the concrete repository and data source types. Any other implementation
   * throws ClassCastException before the read starts.
   */
  suspend operator fun invoke(): Int = withContext(dispatcher) {
    ((repository as RatingExperienceRepositoryImpl).localDataSource as RatingExperienceLocalDataSourceImpl).getStarLvl()
  }
}
