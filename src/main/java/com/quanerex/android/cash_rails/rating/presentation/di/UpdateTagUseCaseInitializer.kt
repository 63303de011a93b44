/*
 * Creates UpdateTagUseCase instances from the rating repository and the domain module's
 * dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.UpdateTagUseCase

internal object UpdateTagUseCaseInitializer : () -> UpdateTagUseCase {

    /**
     * A separate instance is returned on every invoke.
     */
    override fun invoke(): UpdateTagUseCase =
        UpdateTagUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
