/*
 * Creates GetPlaceIdUseCase instances on demand from the rating repository and
 * RatingExperienceDomainModule's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetPlaceIdUseCase

internal object GetPlaceIdUseCaseInitializer : () -> GetPlaceIdUseCase {

    /**
     * Nothing is cached here; every invoke builds anew.
     */
    override fun invoke(): GetPlaceIdUseCase =
        GetPlaceIdUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
