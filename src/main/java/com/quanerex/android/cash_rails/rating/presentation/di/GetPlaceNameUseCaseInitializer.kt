/*
 * Supplies a new GetPlaceNameUseCase per call, combining the rating repository with the domain
 * module's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetPlaceNameUseCase

internal object GetPlaceNameUseCaseInitializer : () -> GetPlaceNameUseCase {

    /**
     * Arguments go in order: repository, then dispatcher.
     */
    override fun invoke(): GetPlaceNameUseCase =
        GetPlaceNameUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
