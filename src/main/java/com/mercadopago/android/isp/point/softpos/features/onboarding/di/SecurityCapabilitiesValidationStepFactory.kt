/*
 * Creates the onboarding step that validates the device's security capabilities. It passes the
 * step the security capability validator obtained from SoftposModule.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.SecurityCapabilitiesValidationStep

/**
 * [Crab Factory] Security Capabilities ValidationStep
 */
internal object SecurityCapabilitiesValidationStepFactory : (DependencyResolver) -> SecurityCapabilitiesValidationStep {

    override fun invoke(dependencyResolver: DependencyResolver): SecurityCapabilitiesValidationStep {
        // The validator is the step's only constructor argument, and this factory adds no
        // configuration of its own on top of it.
        val securityCapabilityValidator = SoftposModule.securityCapabilityValidatorDelegate.getValue()

        return SecurityCapabilitiesValidationStep(
            securityCapabilityValidator = securityCapabilityValidator
        )
    }
}
