package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.AccountRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.ConfigInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

/**
 * OnboardingStateModel is looked up in the registry like a repository, so it needs its own binding. It
 * uses the null qualifier, like every lookup here.
 */
internal val moduleUseCaseLoad5: ((DiScope) -> ConfigInitializerUseCase) = {
    val registry = DiContainer.registry
    ConfigInitializerUseCase(
            registry.resolve(AccountRepository::class.java, null) as AccountRepository,
            registry.resolve(OnboardingStateModel::class.java, null) as OnboardingStateModel
    )
}
