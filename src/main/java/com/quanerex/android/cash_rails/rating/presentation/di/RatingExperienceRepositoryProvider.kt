/*
 * Assembles the repository from the local data source, the remote form source and the two mappers,
 * each read from RatingExperienceDataModule rather than built here, so the database, preferences
 * and network client must all resolve first.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepository

internal object RatingExperienceRepositoryProvider : () -> RatingExperienceRepository {
    override fun invoke(): RatingExperienceRepository = RatingExperienceRepository(
        ratingExperienceSource = RatingExperienceDataModule.provideRatingExperienceLocalDataSource,
        ratingFormSource = RatingExperienceDataModule.provideRatingFormRemoteDataSource,
        formsMapper = RatingExperienceDataModule.provideFormsMapper,
        ratingFormMapper = RatingExperienceDataModule.provideRatingFormMapper
    )
}
