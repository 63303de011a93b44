/*
 * Builds an AppStartUseCase from five registry lookups. Three of its inputs, OnboardingUseCase,
 * PosInfoUseCase and ConfigInitializer, are built by sibling factories in this package. PdvModel
 * and SessionRepository are not, and PointInitializerUseCaseFactory in turn resolves the finished
 * use case.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.AppStartUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.OnboardingUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosInfoUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.initialization.ConfigInitializer
import com.mercadopago.payment.flow.fcu.pdv.model.PdvModel

private object AppStartUseCaseFactory : (DiScope) -> AppStartUseCase {
    /**
     * The DiScope it is handed is not read; every dependency comes from the global
     * DiContainer.registry. Arguments are resolved top to bottom, and a null or wrongly typed
     * lookup makes its cast throw before the constructor runs.
     */
    override fun invoke(it: DiScope): AppStartUseCase =
        AppStartUseCase(
            onboardingUseCase = DiContainer.registry.resolve(OnboardingUseCase::class.java, null) as OnboardingUseCase,
            posInfoUseCase = DiContainer.registry.resolve(PosInfoUseCase::class.java, null) as PosInfoUseCase,
            pdvModel = DiContainer.registry.resolve(PdvModel::class.java, null) as PdvModel,
            sessionRepository = DiContainer.registry.resolve(SessionRepository::class.java, null) as SessionRepository,
            configInitializer = DiContainer.registry.resolve(ConfigInitializer::class.java, null) as ConfigInitializer,
        )
}
