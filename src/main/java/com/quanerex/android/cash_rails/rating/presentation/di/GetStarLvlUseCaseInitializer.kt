/*
 * Creates GetStarLvlUseCase instances backed by the rating repository and
 * RatingExperienceDomainModule's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetStarLvlUseCase

internal object GetStarLvlUseCaseInitializer : () -> GetStarLvlUseCase {

    /**
     * Each invoke constructs a separate instance.
     */
    override fun invoke(): GetStarLvlUseCase =
        GetStarLvlUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
