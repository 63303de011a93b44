/*
 * Maps a step id to its creator and builds that step for the given action type. For "scan_qr",
 * ScanQrStepCreator is created with the site id read from AuthenticationFacade on each call.
 */
package com.quanerex.android.instore.ownboardingscanner.factory

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType
import com.quanerex.android.instore.ownboardingscanner.model.OnboardingStep

class OnboardingStepFactory(private val stepCreatorFactory: OwnboardingScannerBuilder) {

    fun createStep(id: String, type: StepActionType): OnboardingStep? {
        // Picks the step creator matching the step id; unknown ids yield no step
        val creator: OwnboardingStepFactory? = when (id) {
            "scan_qr" -> ScanQrStepCreator(AuthenticationFacade.getSiteId())
            "buyer_qr" -> BuyerQrStepCreator()
            else -> null
        }
        // For any other id, such as "welcome", the creator is null, so the caller receives null
        // rather than an exception.
        return creator?.createStepModel(type)
    }
}
