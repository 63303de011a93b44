/*
 * Creates GetFormByLvlUseCase instances wired to the rating repository and the dispatcher from
 * RatingExperienceDomainModule.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetFormByLvlUseCase

internal object GetFormByLvlUseCaseInitializer : () -> GetFormByLvlUseCase {

    /**
     * A fresh instance is made on each invoke.
     */
    override fun invoke(): GetFormByLvlUseCase =
        GetFormByLvlUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
