/*
 * Renders the security blocker congrats screen with Jetpack Compose instead of a view binding.
 * Each display hook inherited from SecurityBlockerCongratsActivity is redirected into a
 * SecurityBlockerCongratsViewModel, whose uiState the composable collects, so changes to title,
 * description and image appear through recomposition. The continue action comes from the
 * composable rather than from setupContinueButton, and handleContinueClick either hands it to the
 * presenter or closes the activity with RESULT_OK.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.controller

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.fuji.fintechicons.FactorFingerprintIcons
import com.quanerex.android.fuji.fintechicons.FactorPatternIcons
import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerCongratsActivity
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen.SecurityBlockerCongratsScreen
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.viewmodel.SecurityBlockerCongratsViewModel

open class SecurityBlockerCongratsComposeActivity : SecurityBlockerCongratsActivity() {

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so it survives
     * configuration changes and is the same instance that getViewModel returns.
     */
    private val viewModel: SecurityBlockerCongratsViewModel by lazy {
        ViewModelProvider(this)[SecurityBlockerCongratsViewModel::class.java]
    }

    final override fun createRestylingBehaviour(): RestylingMigrationActivityBehaviour = RestylingMigrationActivityBehaviour(
        version = RestylingMigrationActivityBehaviour.Version2.RestyledSetup()
    )

    final override fun inflateBinding() {
        // collectAsState makes the screen recompose whenever the view model publishes a new
        // uiState.
        setContent {
            SecurityBlockerCongratsScreen(
                uiState = viewModel.uiState.collectAsState().value,
                handleContinueClick = ::handleContinueClick
            )
        }
    }

    final override fun setupContinueButton() {
        // The Compose screen handles the continue action.
    }

    /**
     * Like showTitleResource, this sets only a title and hides the description, while
     * showEnrollmentWithoutTitle sets both.
     */
    final override fun showMixedUseTitle() {
        viewModel.updateTitle(StringResourceIds.security_ui_mixed_use_congrats_title)
        viewModel.hideDescription()
    }

    final override fun showEnrollmentWithoutTitle() {
        viewModel.updateTitle(StringResourceIds.security_ui_flow_enrollment_without_congrats_title)
        viewModel.updateDescription(StringResourceIds.security_ui_flow_enrollment_without_congrats_description, true)
    }

    final override fun setImage(imageIcon: String) {
        // The passed icon is ignored; the icon depends on whether biometrics are enrolled
        val iconDrawable = if (presenter.provider.secManager.isBiometricsEnrolled) {
            FactorFingerprintIcons.getFactorFingerprint(FintechIconsSingleton.getInstance())
        } else {
            FactorPatternIcons.getFactorPattern(FintechIconsSingleton.getInstance())
        }
        viewModel.updateImage(iconDrawable)
    }

    final override fun showTitleResource(titleResId: Int) {
        viewModel.updateTitle(titleResId)
        viewModel.hideDescription()
    }

    fun getViewModel(): SecurityBlockerCongratsViewModel = viewModel

    /**
     * Only screenlockType 10 goes to presenter.onContinueClicked; any other value, such as 12,
     * finishes directly with RESULT_OK.
     */
    private fun handleContinueClick() {
        if (10 == screenlockType &&
            12 != screenlockType
        ) {
            presenter.onContinueClicked()
        } else {
            finishWithResult(Activity.RESULT_OK)
        }
    }
}
