/*
 * Translates the AppLockActivity view callbacks, which the presenter drives, into calls on
 * AppLockComposeViewModel, so the presenter's flow is unchanged while the screen is drawn with
 * Compose. The view model answers through navigationEvents, which onCreate collects while the
 * activity is at least STARTED and passes to NavigationEventCollector, which calls back into this
 * activity and its presenter. A pending_reauth_success flag in the UI preferences is consumed by
 * onActivityResult or onResume, and reauthCompleted stops onResume from acting on it once it has
 * been handled.
 */
package com.quanerex.android.security.security_ui.applock.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_preferences.domain.model.dynvalueprop.AppLockAnimationStrategy
import com.quanerex.android.security.security_ui.LockoutScenario
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockScreenState
import com.quanerex.android.security.security_ui.applock.presentation.viewmodel.AppLockComposeViewModel
import com.quanerex.android.security.security_ui.applock.presentation.viewmodel.AppLockViewModelFactory
import com.quanerex.android.security.security_ui.presentation.applock.AppLockActivity
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockOption
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.HelpButtonViewData
import kotlinx.coroutines.launch

/**
 * AppLockActivity whose UI is rendered with Jetpack Compose.
 *
 * The screen is driven by AppLockComposeViewModel starting from AppLockActivityContent.
 */
internal open class AppLockComposeActivity : AppLockActivity() {

    /**
     * Created on first access with a factory bound to this activity, and public so that
     * AppLockComposeDispatcher and NavigationEventCollector can reach it.
     */
    val viewModel: AppLockComposeViewModel by viewModels {
        AppLockViewModelFactory(this)
    }

    private val uiPreferences: SecurityUiPreferences by lazy {
        SecurityUiPreferences.getUiPreferences()
    }

    /**
     * Becomes true once a reauthentication result has been handled, after which onResume stops
     * reading the preference flag; nothing in this class sets it back to false.
     */
    private var reauthCompleted = false
    /**
     * Written by addLayoutListener and cleared by AppLockComposeDispatcher after it hands the
     * value to presenter.initScreen.
     */
    var pendingLockState: Boolean? = null

    override fun inflateLayout() {
        setContent {
            AppLockActivityContent(viewModel)
        }
    }

    override fun createRestylingBehaviour(): RestylingMigrationActivityBehaviour =
        RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.RestyledSetup())

    override fun showOption(viewData: AppLockOption) = viewModel.setMainContent(viewData)

    override fun showErrorCode(count: Int) = viewModel.setLockoutTick(count)

    override fun hideProgress() = viewModel.showErrorScreen()

    override fun showLockout(scenario: LockoutScenario) = viewModel.changeLockoutScenario(scenario)

    /**
     * With the revamp enabled the result is carried by the exit overlay animation; otherwise it is
     * handled at once.
     */
    override fun proceedWithResult(validationMethod: Int) {
        if (presenter.isRevampEnabled()) {
            viewModel.startExitOverlayWithResult(validationMethod)
        } else {
            // 637 completes the unlock instead of reporting a validation result
            if (validationMethod == 637) {
                completeUnlock()
            } else {
                presenter.loading = false
                presenter.onValidationResult(validationMethod)
            }
        }
    }

    /**
     * Acts like proceedWithResult(637) in both branches: the overlay gets 637, or the unlock
     * completes directly.
     */
    override fun onUnlockSuccess() {
        if (presenter.isRevampEnabled()) {
            viewModel.startExitOverlayWithResult(637)
        } else {
            completeUnlock()
        }
    }

    override fun setHelpButtonVisible(visible: Boolean) {
        if (visible) viewModel.showOverlayBackground()
    }

    override fun showHelpButton(viewData: HelpButtonViewData) = viewModel.initHelpView(viewData)

    override fun showRetry() = viewModel.resetLockout()

    override fun showMain() {}

    override fun close() = onUnlockSuccess()

    override fun clearInput() {}

    override fun setLoading(isLoading: Boolean) = viewModel.setFacetecVisibility(isLoading)

    override fun showMessage(email: String, closeApp: Boolean) = viewModel.initLogoutView(email)

    override fun showAccountSwitchModal() {}

    override fun clearButtonListeners() = Unit

    override fun bindClickListeners() {}

    /**
     * Only an overlay entry or exit state is switched to the main screen; any other state is left
     * as it is.
     */
    override fun animateBackgroundIn() {
        val currentState = viewModel.uiState.value.screenState
        if (currentState == AppLockScreenState.OVERLAY_ENTRY ||
            currentState == AppLockScreenState.OVERLAY_EXIT
        ) {
            viewModel.showMainScreen()
        }
    }

    override fun addLayoutListener(isLocked: Boolean) {
        pendingLockState = isLocked
    }

    override fun prepareTransparentLayout() {}

    override fun hideBackgroundIfTransparent(setBackground: Boolean) {}

    override fun onLegacyLayoutReady() = viewModel.showMainScreen()

    override fun onProgress(validationMethod: Int) = proceedWithResult(validationMethod)

    /**
     * The metric string is stored before the view model sees the strategy, and a null strategy is
     * recorded as feature_disabled but is still passed on.
     */
    override fun applyDynValueProp(animationStrategy: AppLockAnimationStrategy?) {
        if (animationStrategy == null) {
            presenter.reauthStatus = "feature_disabled"
        } else {
            presenter.reauthStatus = animationStrategy.toMetricString()
        }
        viewModel.handleAnimationStrategy(animationStrategy)
    }

    /**
     * A successful result for request 5647 marks reauthentication as done and clears the flag, so
     * onResume, which runs after this callback, leaves it alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 5647 && resultCode == RESULT_OK) {
            reauthCompleted = true
            val prefs = uiPreferences.preferences
            if (prefs.getBoolean("pending_reauth_success", false)) {
                val editor = prefs.edit()
                editor.putBoolean("pending_reauth_success", false)
                editor.apply()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on the next start, so navigation never
            // runs while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    NavigationEventCollector(this@AppLockComposeActivity).emit(event)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!reauthCompleted) {
            val prefs = uiPreferences.preferences
            val reauthSucceeded = prefs.getBoolean("pending_reauth_success", false)

            // The flag is cleared before presenter.onBackground runs, so no later resume, in this
            // or another instance, reports the same success again.
            if (reauthSucceeded) {
                val editor = prefs.edit()
                editor.putBoolean("pending_reauth_success", false)
                editor.apply()
            }

            if (reauthSucceeded) {
                reauthCompleted = true
                presenter.onBackground()
            }
        }
    }
}
