/*
 * A concrete code validation screen that gets its view model from the activity's viewModels
 * delegate and extends the base success handling. After the base handler runs, a remote feature
 * flag decides between reworking the visible controls and starting the view model's verified
 * delay.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.data.AuthChallengesRepository
import com.quanerex.android.authchallenges.phonevalidation.data.PVRequestResult
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponse
import com.quanerex.android.authchallenges.phonevalidation.ui.viewmodel.PVCodeValidationViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class PVCodeValidationActivity : BasePVCodeValidationActivity() {

    private val viewModelDelegate = viewModels<PVCodeValidationViewModel>()

    override val viewModel: PVCodeValidationViewModel
        get() = viewModelDelegate.value

    private val dataHelper = AuthChallengesRepository()

    override fun handleValidationSuccess(result: PVRequestResult.PVResultSuccess<PVCodeValidationResponse>) {
        super.handleValidationSuccess(result)
        if (FeatureFlagChecker.isFeatureEnabled("is_auth_challenges_pv_contact_checkbox_enabled", false)) {
            // With the flag on, the scroll view is hidden and the toolbar shown, the opt-in
            // checkbox is enabled and selected, and the phone field shows the continue text and
            // closes the screen when clicked.
            viewBinding.scrollView.visibility = View.GONE
            viewBinding.codeInputField.isEnabled = false
            viewBinding.subtitleText.isEnabled = false
            viewBinding.phoneNumberTextField.text = getString(R.string.authchallenges_continue)
            viewBinding.toolbar.visibility = View.VISIBLE
            viewBinding.optInTextView.isEnabled = true
            viewBinding.optInTextView.status = AndesCheckboxStatus.SELECTED
            viewBinding.phoneNumberTextField.isEnabled = true
            viewBinding.phoneNumberTextField.setOnClickListener {
                finish()
            }
        } else {
            // With the flag off, the view model's verified delay runs instead and this method
            // changes no views.
            viewModel.startVerifiedDelay()
        }
    }
}
