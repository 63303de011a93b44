/*
 * Assembles a GetRatingFormUseCase from a Calendar, six save or clear use cases, the rating
 * repository and the dispatcher. The Calendar and the use cases are read through the `.value` of
 * the RatingExperienceDomainModule providers.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.GetRatingFormUseCase

internal object GetRatingFormUseCaseInitializer : () -> GetRatingFormUseCase {

    /**
     * A new instance is made on each call. The arguments are positional, so any change to the
     * constructor's parameter order must be repeated here.
     */
    override fun invoke(): GetRatingFormUseCase =
        GetRatingFormUseCase(
            RatingExperienceDomainModule.provideCalendar.value,
            RatingExperienceDomainModule.provideClearLocalUseCase.value,
            RatingExperienceDomainModule.provideSavePlaceIdUseCase.value,
            RatingExperienceDomainModule.provideSaveRatingIdUseCase.value,
            RatingExperienceDomainModule.provideSavePlaceNameUseCase.value,
            RatingExperienceDomainModule.provideSaveFormsUseCase.value,
            RatingExperienceDomainModule.provideSaveFormKeyUseCase.value,
            RatingExperienceDataModule.provideRatingRepository(),
            RatingExperienceDomainModule.dispatcher
        )
}
