/*
 * Builds the local data source from the forms DAO, the rating preference and the IO dispatcher,
 * all read from RatingExperienceDataModule, so those three must resolve before this one.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSource

internal object RatingExperienceLocalDataSourceProvider : () -> RatingExperienceLocalDataSource {
    override fun invoke(): RatingExperienceLocalDataSource = RatingExperienceLocalDataSource(
        formsDao = RatingExperienceDataModule.provideFormsDao,
        preference = RatingExperienceDataModule.provideRatingExperiencePreference,
        coroutineDispatcher = RatingExperienceDataModule.provideIoCoroutineDispatcher
    )
}
