/*
 * Builds the onboarding step whose id is "buyer_qr" from fixed title and description strings. The
 * caller's action type is wrapped in a StepAction with no custom text. A bottom section shows the
 * "qr" image under a show-QR-code title, and no top image is set, so imageResourceName stays null.
 */
package com.quanerex.android.instore.ownboardingscanner.factory

import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType
import com.quanerex.android.instore.ownboardingscanner.model.BottomSection
import com.quanerex.android.instore.ownboardingscanner.model.OnboardingStep
import com.quanerex.android.instore.ownboardingscanner.model.StepAction

class BuyerQrStepCreator : OwnboardingStepFactory {

    override fun createStepModel(actionType: StepActionType): OnboardingStep {
        val title = StringResources.instore_onbording_buyer_qr_title
        val description = StringResources.instore_onbording_buyer_qr_description
        val bottomSection = BottomSection(
            title = StringResources.instore_buyer_qr_show_qr_code_title,
            imageResourceName = "qr",
        )
        val buyerQrAction = StepAction(type = actionType)

        return OnboardingStep(
            id = BUYER_QR_CREATOR_ID,
            title = title,
            description = description,
            action = buyerQrAction,
            bottomSection = bottomSection,
        )
    }

    companion object {
        /**
         * The literal "buyer_qr" that OnboardingStepFactory switches on is separate from this
         * constant, so the two must change together for the returned step's id to match the
         * requested one.
         */
        private const val BUYER_QR_CREATOR_ID = "buyer_qr"
    }
}
