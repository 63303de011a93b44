/*
 * Produces a new GetFormKeyUseCase per call, built from the rating repository and the domain
 * module's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetFormKeyUseCase

internal object GetFormKeyUseCaseInitializer : () -> GetFormKeyUseCase {

    /**
     * The constructor takes the repository before the dispatcher.
     */
    override fun invoke(): GetFormKeyUseCase =
        GetFormKeyUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
