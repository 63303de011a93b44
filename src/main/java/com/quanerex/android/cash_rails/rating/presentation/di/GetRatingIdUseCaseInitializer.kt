/*
 * Builds a new GetRatingIdUseCase on each call from the rating repository and the domain module's
 * dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetRatingIdUseCase

internal object GetRatingIdUseCaseInitializer : () -> GetRatingIdUseCase {

    /**
     * The repository comes first and the dispatcher second, matching the constructor.
     */
    override fun invoke(): GetRatingIdUseCase =
        GetRatingIdUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
