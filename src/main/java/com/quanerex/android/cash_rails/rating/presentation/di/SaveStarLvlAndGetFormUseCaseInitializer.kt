/*
 * Composes a SaveStarLvlAndGetFormUseCase from the SaveStarLvl and GetFormByLvl use-case providers
 * plus the dispatcher. It takes no repository directly.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.SaveStarLvlAndGetFormUseCase

internal object SaveStarLvlAndGetFormUseCaseInitializer : () -> SaveStarLvlAndGetFormUseCase {

    /**
     * The return type is inferred from the constructor call, and a new instance is made on each
     * invoke.
     */
    override fun invoke() =
        SaveStarLvlAndGetFormUseCase(
            RatingExperienceDomainModule.provideSaveStarLvlUseCase.value,
            RatingExperienceDomainModule.provideGetFormByLvlUseCase.value,
            RatingExperienceDomainModule.dispatcher
        )
}
