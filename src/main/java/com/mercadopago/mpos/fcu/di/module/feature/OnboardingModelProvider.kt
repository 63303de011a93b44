/*
 * Obtains the onboarding state model from a new ModelFactory and hard-casts it, so invoke throws
 * ClassCastException if create() returns a different type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.ModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal object OnboardingModelProvider : (DiScope) -> OnboardingStateModel {

    override fun invoke(it: DiScope): OnboardingStateModel {
        return ModelFactory().create() as OnboardingStateModel
    }
}
