/*
 * Clears the rating feature's local storage by reaching the local data source through the use
 * case's repository.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl

internal class ClearLocalUseCaseInvoke2(private val useCase: ClearLocalUseCase) {

    /**
     * Both casts throw ClassCastException when the repository or its local data source is a
     * different implementation.
     */
    suspend operator fun invoke() {
        (useCase.repository as RatingExperienceRepositoryImpl)
            .localDataSource
            .let { it as RatingExperienceLocalDataSourceImpl }
            .clearAll()
    }
}
