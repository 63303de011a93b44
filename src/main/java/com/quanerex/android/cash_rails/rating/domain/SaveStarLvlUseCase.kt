/*
 * Stores the chosen star level in the rating local data source, running the write on the injected
 * dispatcher.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveStarLvlUseCase(
  private val repository: RatingRepository,
  private val dispatcher: CoroutineDispatcher
) {
  /**
   * No range check happens here. Any Int, including zero or a negative value, is passed on as is,
   * and the casts throw for other implementations.
   */
  suspend operator fun invoke(starLvl: Int) {
    withContext(dispatcher) {
      ((repository as RatingExperienceRepositoryImpl).localDataSource as RatingExperienceLocalDataSourceImpl).saveStarLvl(starLvl)
    }
  }
}
