/*
 * Reports each onboarding step either as a failure, with its OnboardingSource and
 * InitializationError, or as a success that may carry a StepResult, with a short label for each.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding

sealed class StepOutcome {

    data class FailedStep(val step: OnboardingSource, val error: InitializationError) : StepOutcome() {
        override fun toString(): String {
            return "Failed(step=$step, error=$error)"
        }
    }

    data class SuccessStep(val stepResult: StepResult? = null) : StepOutcome() {
        override fun toString(): String {
            return "Success(stepResult=$stepResult)"
        }
    }
}
