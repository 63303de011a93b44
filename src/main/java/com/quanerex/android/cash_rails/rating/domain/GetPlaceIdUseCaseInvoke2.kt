/*
 * Reads the place id held by the rating local data source, which is reached through the wrapped
 * use case's repository.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl

internal class GetPlaceIdUseCaseInvoke2(private val useCase: GetPlaceIdUseCase) {

    /**
     * Both casts throw ClassCastException unless the repository and its data source are these
     * concrete types.
     */
    suspend operator fun invoke(): String =
        (useCase.repository as RatingExperienceRepositoryImpl)
            .localDataSource
            .let { it as RatingExperienceLocalDataSourceImpl }
            .getPlaceId()
}
