/*
 * Builds SavePlaceNameUseCase instances from the rating repository and
 * RatingExperienceDomainModule's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SavePlaceNameUseCase

internal object SavePlaceNameUseCaseInitializer : () -> SavePlaceNameUseCase {

    /**
     * A fresh instance is created on every call.
     */
    override fun invoke(): SavePlaceNameUseCase =
        SavePlaceNameUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
