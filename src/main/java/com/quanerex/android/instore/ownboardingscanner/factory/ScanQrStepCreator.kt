/*
 * Builds the "scan_qr" onboarding step, choosing its texts by the site id given at construction.
 * The title, the description and the action's custom text each depend on siteId. The step always
 * carries the "scan_qr_onbording_lottie" image and has no bottom section.
 */
package com.quanerex.android.instore.ownboardingscanner.factory

import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType
import com.quanerex.android.instore.ownboardingscanner.model.OnboardingStep
import com.quanerex.android.instore.ownboardingscanner.model.StepAction

class ScanQrStepCreator(private val siteId: String? = null) : OwnboardingStepFactory {

    /**
     * Site-specific descriptions; a site id that is not listed, including null, takes the fallback
     * in createStepModel.
     */
    private val descriptionsBySite = mapOf(
        "MLA" to StringResources.instore_onbording_scan_qr_focus_qr_code_and_select_pay_method_description,
        "MLB" to StringResources.instore_onbording_scan_qr_focus_pix_qr_code_description,
        "MLM" to StringResources.instore_onbording_scan_qr_just_focus_qr_code_description,
    )

    override fun createStepModel(actionType: StepActionType): OnboardingStep {
        // Only "MLM" gets the pay-scan title; "MLA", "MLB", null and any other id get
        // scan-and-pay.
        val title = if (siteId == "MLM") {
            StringResources.instore_onbording_scan_qr_title_pay_scan
        } else {
            StringResources.instore_onbording_scan_qr_title_scan_and_pay
        }

        // Example: "MLM" maps to the just-focus description, while "XYZ" or null misses the map
        // and gets the same text as "MLA".
        val description = descriptionsBySite[siteId]
            ?: StringResources.instore_onbording_scan_qr_focus_qr_code_and_select_pay_method_description

        // Custom text is set only for FINISH on sites other than "MLB": FINISH with null keeps it,
        // while FINISH with "MLB" or any other action type yields null.
        val skipText = StringResources.instore_onbording_scan_qr.takeIf {
            actionType == StepActionType.FINISH && siteId != "MLB"
        }
        val scanQrAction = StepAction(customText = skipText, type = actionType)

        return OnboardingStep(
            id = SCAN_QR_CREATOR_ID,
            imageResourceName = "scan_qr_onbording_lottie",
            title = title,
            description = description,
            action = scanQrAction,
        )
    }

    companion object {
        private const val SCAN_QR_CREATOR_ID = "scan_qr"
    }
}
