/*
 * Creates a new SaveFormsUseCase on each call, using the rating repository and
 * RatingExperienceDomainModule's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SaveFormsUseCase

internal object SaveFormsUseCaseInitializer : () -> SaveFormsUseCase {

    /**
     * Nothing is retained between calls.
     */
    override fun invoke(): SaveFormsUseCase =
        SaveFormsUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
