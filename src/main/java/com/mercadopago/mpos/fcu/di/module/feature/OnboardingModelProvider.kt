package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.ModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingModel

internal object OnboardingModelProvider : (DiScope) -> OnboardingModel {

    override fun invoke(it: DiScope): OnboardingModel {
        // The cast is not checked at compile time. Any other result from create() throws
        // ClassCastException here.
        return ModelFactory().create() as OnboardingModel
    }
}
