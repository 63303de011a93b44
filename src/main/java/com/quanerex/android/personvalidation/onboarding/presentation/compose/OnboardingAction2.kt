/*
 * Splits the onboarding messages into three sealed branches, so a when over OnboardingAction2 or
 * over one branch can be checked for exhaustiveness by the compiler.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose

import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse

/**
 * Messages exchanged by the onboarding screen: setup hooks, view states and user or flow events.
 */
sealed class OnboardingAction2 {

    sealed class OnboardingSetup : OnboardingAction2() {

        /**
         * Equality of this data class compares the held lambda, so two instances are equal only
         * when they wrap the same function object.
         */
        data class ProvideErrorSetter(val setter: (Throwable) -> Unit) : OnboardingSetup()
    }

    sealed class OnboardingState : OnboardingAction2() {

        /**
         * Data objects each have a single instance, so state checks can use is or == and toString
         * prints the bare name.
         */
        data object NullModel : OnboardingState()

        data object ShowView : OnboardingState()

        data object VanillaBottomSheetClosed : OnboardingState()

        data object VanillaBottomSheetOpened : OnboardingState()

        data object VanillaSuccess : OnboardingState()
    }

    sealed class OnboardingEvent : OnboardingAction2() {

        data object BackPressed : OnboardingEvent()

        data object CloseFlow : OnboardingEvent()

        data class FaqClicked(val deeplink: String) : OnboardingEvent()

        data class PrimaryButtonClicked(val model: PVCameraResponse.Model) : OnboardingEvent()

        data class SecondaryButtonClicked(
            val model: PVCameraResponse.Model,
            val vanillaDocumentId: String
        ) : OnboardingEvent()

        data class VanillaFailure(val throwable: Throwable) : OnboardingEvent()
    }
}
