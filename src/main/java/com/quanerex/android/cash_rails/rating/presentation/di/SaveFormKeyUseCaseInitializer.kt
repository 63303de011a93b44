/*
 * Builds SaveFormKeyUseCase instances from the rating repository and the domain module's
 * dispatcher, one per call.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SaveFormKeyUseCase

internal object SaveFormKeyUseCaseInitializer : () -> SaveFormKeyUseCase {

    /**
     * The constructor order is repository, then dispatcher.
     */
    override fun invoke(): SaveFormKeyUseCase =
        SaveFormKeyUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
