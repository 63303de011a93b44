/*
 * Builds the RatingViewModelFactory from five use cases held by MapDomainProvider and the form UI
 * mapper held by MapMapperProvider, reading every holder's value at the moment it is invoked.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.presentation.factory.RatingViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RatingProvideViewModelFactory : Lambda<RatingViewModelFactory>(0), Function0<RatingViewModelFactory> {
    /**
     * Arguments are named, so their order here need not match the constructor's parameter order;
     * they are still evaluated top to bottom.
     */
    override fun invoke(): RatingViewModelFactory = RatingViewModelFactory(
        ratingFormUseCase = MapDomainProvider.ratingFormUseCase.value,
        ratingFormUIMapper = MapMapperProvider.ratingFormUIMapper.value,
        saveRatingUseCase = MapDomainProvider.saveRatingUseCase.value,
        ratingReasonsUseCase = MapDomainProvider.ratingReasonsUseCase.value,
        ratingCommentUseCase = MapDomainProvider.ratingCommentUseCase.value,
        closeRatingUseCase = MapDomainProvider.closeRatingUseCase.value,
    )
}
