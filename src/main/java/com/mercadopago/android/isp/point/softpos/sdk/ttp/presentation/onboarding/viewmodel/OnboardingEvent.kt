/*
 * Lists every event the onboarding view model can be sent, as one closed hierarchy. Init,
 * RevalidateConstraints and Retry carry the intent data URI, which may be null. The remaining
 * events are payload-free singletons, apart from the KYC completion flag.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel

/**
 * Because the class is sealed, a `when` expression over these events must handle every subclass,
 * so adding one forces each such `when` to be updated.
 */
internal sealed class OnboardingEvent {
    /**
     * Starts the flow
     */
    internal data class Init(
        val intentDataUri: String?
    ) : OnboardingEvent()

    /**
     * A data object has exactly one instance, and its equality and toString come from its name.
     */
    internal data object BackPressed : OnboardingEvent()

    internal data object OnInitiativeCompliantFailed : OnboardingEvent()

    /**
     * Revalidates the onboarding constraints
     */
    internal data class RevalidateConstraints(val intentDataUri: String?) : OnboardingEvent()

    /**
     * Retry onboarding process
     *
     */
    internal data class Retry(val intentDataUri: String?) : OnboardingEvent()

    /**
     * Sent when the KYC initiative has been completed
     */
    internal data class OnCompletedKYCInitiative(val isIntegrationFlow: Boolean = false) : OnboardingEvent()

    internal data object OnStartChargingClick : OnboardingEvent()

    internal data object OnOnboardingNotCompleted : OnboardingEvent()

    internal data object GoToHome : OnboardingEvent()

    internal data object GoToFaq : OnboardingEvent()

    internal data object GoToNfcConfigurations : OnboardingEvent()

    internal data object GoToDevModeConfigurations : OnboardingEvent()
}
