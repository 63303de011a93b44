/*
 * Returns the tags stored for one star level. It reads them from the repository's local data
 * source on the injected dispatcher.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTagsSelectedByLvlUseCase(
  private val repository: RatingRepository,
  private val dispatcher: CoroutineDispatcher
) {
  /**
   * lvl is passed on unchanged, with no range check. The casts throw ClassCastException unless the
   * concrete repository and data source are wired in.
   */
  suspend operator fun invoke(lvl: Int): List<String> = withContext(dispatcher) {
    ((repository as RatingExperienceRepositoryImpl).localDataSource as RatingExperienceLocalDataSourceImpl).getTagsSelectedByLvl(lvl)
  }
}
