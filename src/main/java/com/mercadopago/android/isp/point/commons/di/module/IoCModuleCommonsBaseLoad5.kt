package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.di.factories.ModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

/**
 * Provides the OnboardingStateModel from a fresh ModelFactory on every invocation; nothing is resolved
 * from the container.
 */
@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad5 : (DiScope) -> OnboardingStateModel {
    override fun invoke(it: DiScope) =
       ModelFactory().create()
}
