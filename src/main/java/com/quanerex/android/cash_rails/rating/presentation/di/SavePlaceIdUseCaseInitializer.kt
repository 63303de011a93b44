/*
 * Supplies a new SavePlaceIdUseCase per invoke, wired to the rating repository and the domain
 * module's dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SavePlaceIdUseCase

internal object SavePlaceIdUseCaseInitializer : () -> SavePlaceIdUseCase {

    /**
     * The repository argument precedes the dispatcher.
     */
    override fun invoke(): SavePlaceIdUseCase =
        SavePlaceIdUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
