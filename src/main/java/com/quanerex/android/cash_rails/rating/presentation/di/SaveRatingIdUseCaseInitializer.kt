/*
 * Creates a new SaveRatingIdUseCase per call from the rating repository and the domain module's
 * dispatcher.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SaveRatingIdUseCase

internal object SaveRatingIdUseCaseInitializer : () -> SaveRatingIdUseCase {

    /**
     * The arguments are positional: repository first, dispatcher second.
     */
    override fun invoke(): SaveRatingIdUseCase =
        SaveRatingIdUseCase(
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
