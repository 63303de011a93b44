package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingStep

/**
 * Fornece a lista de [OnboardingStep] na ordem do fluxo de onboarding.
 *
 * Ordem: download do módulo, InitFlow, NFC, dev mode, parâmetros do backend,
 * iniciativa, tráfego, limites de montante e capacidades de segurança.
 */
internal object OnboardingStepsProvider : () -> List<OnboardingStep> {
    override fun invoke(): List<OnboardingStep> {
        // The list order is the flow order given above, so moving an entry reorders the
        // onboarding. All nine steps resolve on each invoke, so any failing resolve leaves no
        // list.
        return listOf(
            OnboardingCrabModule.downloadModuleStep.resolve(),
            OnboardingCrabModule.initFlowStep.resolve(),
            OnboardingCrabModule.nfcValidationStep.resolve(),
            OnboardingCrabModule.devModeValidationStep.resolve(),
            OnboardingCrabModule.paramsFromBackendStep.resolve(),
            OnboardingCrabModule.initiativeStep.resolve(),
            OnboardingCrabModule.trafficDataStep.resolve(),
            OnboardingCrabModule.fetchAmountLimitsStep.resolve(),
            OnboardingCrabModule.securityCapabilitiesValidationStep.resolve()
        )
    }
}
