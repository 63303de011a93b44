/*
 * Compose front end for the no-security blocker. The inherited flows call the show overrides,
 * which push image, text and button settings into a view model, and setUpView renders its uiState
 * through SecurityBlockerNoSecurityScreen. Button clicks come back to this activity, which opens
 * device settings, cancels, starts reauthentication or shows a help modal via the presenter.
 * setUpView only observes the state, so values set later still reach the screen through
 * collectAsState.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.controller

import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerActivity
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerNoSecurityActivity
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.SecurityBlockerNoSecurityScreen
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.viewmodel.SecurityBlockerNoSecurityViewModel
import com.quanerex.android.userbiometric.FingerprintUtils

open class SecurityBlockerNoSecurityComposeActivity : SecurityBlockerNoSecurityActivity() {

    /**
     * Built on first access and kept for this activity instance; it is created directly rather
     * than through a ViewModel provider.
     */
    val viewModel: SecurityBlockerNoSecurityViewModel by lazy {
        SecurityBlockerNoSecurityViewModel()
    }

    override fun createRestylingBehaviour(): RestylingMigrationActivityBehaviour {
        return RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.RestyledSetup())
    }

    override fun showOnboardingWithoutSecurity(backupAvailable: Boolean) {
        viewModel.updateImage("security_ui_blocker")
        viewModel.updateTitle(StringResourceIds.security_ui_onboarding_without_title)
        viewModel.updateDescription(
            StringResourceIds.security_ui_onboarding_without_description_no_ppp,
            null,
            backupAvailable
        )
        viewModel.updatePrimaryButton(StringResourceIds.security_ui_onboarding_without_button)
        viewModel.hideInfoButton()
        // The primary button appears only if a settings intent can be created, which matches its
        // click handler: that handler does nothing when the intent is null.
        viewModel.showPrimaryButton(createSettingsIntent() != null)
    }

    override fun showNewDeviceWithoutSecurity(keyMainImageODR: String, securityIsAvailable: Boolean) {
        viewModel.showDismiss(securityIsAvailable)
        viewModel.updateImage(keyMainImageODR)
        // Account switching gets its own title, and the rest of this screen is the same for both
        // flows.
        val titleId = if (presenter.isSwitchAccountFlow()) StringResourceIds.security_ui_account_switch_new_device_without_security_title else StringResourceIds.security_ui_new_device_without_security_title
        viewModel.updateTitle(titleId)
        viewModel.updateDescription(StringResourceIds.security_ui_new_device_without_security_description)
        viewModel.updatePrimaryButton(StringResourceIds.security_ui_new_device_without_security_button)
        viewModel.hideSecondaryButton()
        viewModel.hideInfoButton()
        viewModel.showPrimaryButton(createSettingsIntent() != null)
    }

    override fun showEnrollmentWithoutSecurity() {
        viewModel.updateImage("security_ui_blocker_no_security")
        viewModel.updateTitle(StringResourceIds.security_ui_flow_enrollment_without_title)
        // The description arguments are the action label, taken from actionTextResId when it is
        // nonzero and otherwise from actionText, and the list of lock methods. The lock methods
        // use the variant without fingerprint when no fingerprint hardware is found.
        viewModel.updateDescription(
            StringResourceIds.security_ui_flow_enrollment_without_description,
            listOf(
                if (actionTextResId != 0) getString(actionTextResId) else actionText,
                getString(
                    if (FingerprintUtils.isFingerprintHardwareAvailable(this)) {
                        StringResourceIds.security_ui_screenlock_methods
                    } else {
                        StringResourceIds.security_ui_screenlock_methods_no_fingerprint
                    }
                )
            )
        )
        viewModel.updatePrimaryButton(StringResourceIds.security_ui_flow_enrollment_without_button)
        viewModel.showInfoButton(StringResourceIds.security_ui_onboarding_without_why_title)
        // Same rule as the action label: a nonzero fallbackTextResId wins over fallbackText.
        viewModel.showSecondaryButton(if (fallbackTextResId != 0) getString(fallbackTextResId) else fallbackText)
        viewModel.showPrimaryButton(createSettingsIntent() != null)
    }

    override fun showCloseButton() {
        viewModel.showDismiss(true)
        // Records on the presenter that the close button is visible, in addition to setting it in
        // the screen state.
        presenter.isCloseButtonShown = true
    }

    override fun setUpView() {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            SecurityBlockerNoSecurityScreen(
                uiState,
                {
                    createSettingsIntent()?.let { startActivity(it) }
                },
                ::handleSecondaryClick,
                ::whyFlowEnrollmentWithoutButtonOnClick,
                ::onDismiss
            )
        }
    }

    /**
     * Special blocker types just finish with RESULT_CANCELED. Otherwise the static
     * reauthShieldShown flag is set before reauthentication starts from the presenter's activity
     * with request code 463.
     */
    private fun handleSecondaryClick() {
        if (presenter.isSpecialBlockerType()) {
            finishWithResult(RESULT_CANCELED)
        } else {
            SecurityBlockerActivity.reauthShieldShown = true
            val operation = OperationInformation.Builder("no_biometric_on_basic_disabled").operationInformation
            presenter.reauth.startReauthFromActivity(presenter.activity, operation, 463)
        }
    }

    private fun whyFlowEnrollmentWithoutButtonOnClick() {
        // Logs a help event before showing the explanation modal.
        presenter.trackBlockerEvent("help")
        showErrorModal(
            StringResourceIds.security_ui_onboarding_without_why_title,
            StringResourceIds.security_ui_flow_enrollment_without_description_dialog
        )
    }

    override fun showFacialRecognitionButton() {
        // Reuses the secondary button slot, so its clicks still go to handleSecondaryClick.
        viewModel.showSecondaryButton(getString(StringResourceIds.security_ui_use_facial_recognition))
    }

    companion object
}
