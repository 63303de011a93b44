/*
 * Creates SavePresetsAmountsUseCase with the PresetsRepository exposed by OnboardingCrabModule.
 * The use case depends only on that repository, so preset amounts are saved through whatever
 * repository the module provides.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.SavePresetsAmountsUseCase

/**
 * [Crab Factory] Save Presets Amounts UseCase
 */
internal object SavePresetsAmountsUseCaseFactory : (DependencyResolver) -> SavePresetsAmountsUseCase {

    override fun invoke(dependencyResolver: DependencyResolver): SavePresetsAmountsUseCase {
        val presetsRepository = OnboardingCrabModule.presetsRepository.getValue()

        return SavePresetsAmountsUseCase(presetsRepository = presetsRepository)
    }
}
