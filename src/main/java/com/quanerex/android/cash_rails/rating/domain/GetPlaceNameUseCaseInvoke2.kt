/*
 * Reads the stored place name from the rating local data source, which is reached through the
 * wrapped use case's repository.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl

internal class GetPlaceNameUseCaseInvoke2(private val useCase: GetPlaceNameUseCase) {

    /**
     * Both casts throw ClassCastException unless the repository and its data source are these
     * concrete types.
     */
    suspend operator fun invoke(): String =
        (useCase.repository as RatingExperienceRepositoryImpl)
            .localDataSource
            .let { it as RatingExperienceLocalDataSourceImpl }
            .getPlaceName()
}
