package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.NfcValidationStep

/**
 * Factory para [NfcValidationStep].
 *
 * Instancia [NfcValidationStep] via CRAB DI com dependência só do contexto da aplicação.
 */
internal object NfcValidationStepFactory : (DependencyResolver) -> NfcValidationStep {

    override fun invoke(resolver: DependencyResolver): NfcValidationStep {
        // The resolver is used only to get the application context, not an activity context.
        val context = ApplicationContextResolver.getApplicationContext(resolver)
        // T3.b gets the same context before the step is built with it.
        checkNotNull(context)
        return NfcValidationStep(context = context)
    }
}
