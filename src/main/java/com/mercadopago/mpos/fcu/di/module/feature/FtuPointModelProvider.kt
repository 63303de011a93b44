/*
 * Builds an FtuPointModel whose only dependency, the OnboardingUseCase, is pulled from the global
 * service locator each time the provider runs; the DiScope argument goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingUseCase
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object FtuPointModelProvider : (DiScope) -> FtuPointModel {

    override fun invoke(it: DiScope): FtuPointModel {
        return FtuPointModel(
            DiContainer.serviceLocator.get(OnboardingUseCase::class.java, null)
        )
    }
}
