/*
 * Builds a new remote form data source on each call around the RatingExperienceApi read from
 * RatingExperienceDataModule.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.remote.RatingFormRemoteDataSource

internal object RatingFormRemoteDataSourceProvider : () -> RatingFormRemoteDataSource {
    override fun invoke(): RatingFormRemoteDataSource = RatingFormRemoteDataSource(
        ratingExperienceApi = RatingExperienceDataModule.provideRatingExperienceApi
    )
}
