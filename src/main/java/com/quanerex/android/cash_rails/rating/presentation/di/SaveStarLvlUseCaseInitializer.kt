/*
 * Builds a new SaveStarLvlUseCase on every call from the rating repository and
 * RatingExperienceDomainModule's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SaveStarLvlUseCase

internal object SaveStarLvlUseCaseInitializer : () -> SaveStarLvlUseCase {

    /**
     * Argument order is repository, then dispatcher.
     */
    override fun invoke(): SaveStarLvlUseCase =
        SaveStarLvlUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
