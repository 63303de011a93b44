/*
 * Builds a new ClearLocalUseCase on every call from the rating repository and the domain module's
 * dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.ClearLocalUseCase

internal object ClearLocalUseCaseInitializer : () -> ClearLocalUseCase {

    /**
     * Arguments are positional: repository first, then dispatcher.
     */
    override fun invoke(): ClearLocalUseCase =
        ClearLocalUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
