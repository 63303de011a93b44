/*
 * Assembles a SendRatingFormUseCase from seven use cases, the rating repository and the
 * dispatcher. Six of the use cases read stored rating data and one clears it, and each is taken
 * through the `.value` of its RatingExperienceDomainModule provider.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SendRatingFormUseCase

internal object SendRatingFormUseCaseInitializer : () -> SendRatingFormUseCase {

    /**
     * A new instance is built per call. The nine arguments are positional, so their order must
     * track the constructor's parameter list.
     */
    override fun invoke(): SendRatingFormUseCase =
        SendRatingFormUseCase(
            RatingExperienceDomainModule.provideGetPlaceIdUseCase.value,
            RatingExperienceDomainModule.provideGetRatingIdUseCase.value,
            RatingExperienceDomainModule.provideGetPlaceNameUseCase.value,
            RatingExperienceDomainModule.provideGetStarLvlUseCase.value,
            RatingExperienceDomainModule.provideGetFormKeyUseCase.value,
            RatingExperienceDomainModule.provideGetTagsSelectedByLvlUseCase.value,
            RatingExperienceDomainModule.provideClearLocalUseCase.value,
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
