/*
 * Provides a new GetTagsSelectedByLvlUseCase per call, built from the rating repository and the
 * dispatcher held by RatingExperienceDomainModule.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetTagsSelectedByLvlUseCase

internal object GetTagsSelectedByLvlUseCaseInitializer : () -> GetTagsSelectedByLvlUseCase {

    /**
     * The arguments are positional: repository, then dispatcher.
     */
    override fun invoke(): GetTagsSelectedByLvlUseCase =
        GetTagsSelectedByLvlUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
