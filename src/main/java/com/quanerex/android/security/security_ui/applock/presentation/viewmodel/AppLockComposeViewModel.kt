/*
 * Drives the app lock screen: a single AppLockUiState flow that the screen renders, plus a
 * buffered channel of one-shot AppLockEvent navigation events. The host first feeds content
 * through setMainContent, initHelpView and handleAnimationStrategy; the last stores the overlay
 * animation keys and, while the screen is still INITIAL, plays the entry or exit overlay. On a
 * successful unlock, startExitOverlayWithResult either navigates at once or stashes the validation
 * method and waits for OutAnimationEnd to emit it. Lockout methods switch to a timed lockout
 * screen, and logout UI events toggle a confirmation modal, send tracking events and may run the
 * logout use case.
 */
package com.quanerex.android.security.security_ui.applock.presentation.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.domain.model.dynvalueprop.AppLockAnimationStrategy
import com.quanerex.android.security.security_ui.LockoutScenario
import com.quanerex.android.security.security_ui.applock.presentation.event.AppLockEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockScreenState
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutState
import com.quanerex.android.security.security_ui.logout.domain.usecase.LogoutUseCase
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent
import com.quanerex.android.security.security_ui.presentation.applock.domain.AppLockAnimationMapper
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockOption
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.HelpButtonViewData
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewDataImpl
import com.quanerex.android.security.security_ui.presentation.applock.model.HelpButtonViewDataImpl
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps screen-local flags in plain vars next to the state flow, so these fields are meant to be
 * touched from the main thread only.
 */
class AppLockComposeViewModel(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    /**
     * Help content id passed with the Faqs event; stays 0 until initHelpView runs.
     */
    private var faqsContentId = 0

    /**
     * Every mutation goes through update with copy, so each change is an atomic compare-and-set
     * over the whole state.
     */
    private val _uiState = MutableStateFlow(AppLockUiState())
    val uiState: StateFlow<AppLockUiState> = _uiState.asStateFlow()

    /**
     * Buffered so sends from viewModelScope do not suspend while no collector is active;
     * receiveAsFlow hands each event to just one collector and never replays it.
     */
    private val _navigationEvents = Channel<AppLockEvent>(Channel.BUFFERED)
    val navigationEvents: Flow<AppLockEvent> = _navigationEvents.receiveAsFlow()

    /**
     * Written by startExitOverlayWithResult and read when OutAnimationEnd arrives; still 0 if no
     * exit animation was started that way.
     */
    private var pendingValidationMethod = 0

    /** Tracks whether the next overlay is the first one shown.
     *  Initialized from LockSettings.shouldShowLogoutAnimation(). First open = entry, subsequent = exit. */
    private var isFirstAppLockOpen = LockSettings.shouldShowLogoutAnimation()

    private val animationKeysMapper = AppLockAnimationMapper()

    /**
     * Each navigation branch sends from its own viewModelScope coroutine, so pending sends are
     * cancelled when the ViewModel is cleared.
     */
    fun onEvent(uiEvent: AppLockUiEvent) {
        when (uiEvent) {
            is AppLockUiEvent.FacetecClicked ->
                viewModelScope.launch { _navigationEvents.send(AppLockEvent.Facetec) }
            is AppLockUiEvent.FaqsClicked ->
                viewModelScope.launch { _navigationEvents.send(AppLockEvent.Faqs(faqsContentId)) }
            is AppLockUiEvent.ScreenLockClicked ->
                viewModelScope.launch { _navigationEvents.send(AppLockEvent.ScreenLock) }
            is AppLockUiEvent.OutAnimationEnd -> {
                // Depends on startExitOverlayWithResult having stored the method first; otherwise
                // the previous or initial value is sent.
                viewModelScope.launch {
                    _navigationEvents.send(AppLockEvent.SuccessScreenLock(pendingValidationMethod))
                }
            }
            is AppLockUiEvent.LogoutEvent2 -> handleLogoutEvent(uiEvent.logoutUiEvent)
        }
    }

    fun setFacetecVisibility(showFacetec: Boolean) {
        _uiState.update {
            it.copy(appLockConfig = it.appLockConfig.copy(showFacetecButton = showFacetec))
        }
    }

    // --- Lockout ---

    fun setLockoutTick(remainingSeconds: Int) {
        // Only stores the value; the countdown itself is driven by the caller, starting from
        // LOCKOUT_REMAINING_SECONDS.
        _uiState.update {
            it.copy(lockoutRemainingSeconds = remainingSeconds)
        }
    }

    /**
     * Re-enables the fingerprint button disabled by changeLockoutScenario but leaves screenState
     * on the lockout screen.
     */
    fun resetLockout() {
        _uiState.update {
            it.copy(
                lockoutRemainingSeconds = 0,
                isFingerprintButtonEnabled = true
            )
        }
    }

    /**
     * Switches to the lockout screen for the given scenario (FaceTec first attempt,
     * FaceTec second attempt or fingerprint only):
     * - Hides the overlay
     * - Updates the lockout type and restarts the timer at LOCKOUT_REMAINING_SECONDS
     * - Disables the fingerprint button
     */
    fun changeLockoutScenario(scenario: LockoutScenario) {
        // Any scenario other than the two FaceTec attempts, including ones added later, falls back
        // to the fingerprint-only lockout.
        val lockoutType = when (scenario) {
            LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT -> LockoutState.FacetecFirstAttemptState
            LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT -> LockoutState.FacetecSecondAttemptState
            else -> LockoutState.OnlyFingerprintState
        }

        // All lockout changes go in one update, so observers never see the lockout screen with the
        // overlay still shown or the button still enabled.
        _uiState.update { currentState ->
            currentState.copy(
                screenState = AppLockScreenState.LOCKOUT_SCREEN,
                overlayUiState = currentState.overlayUiState.copy(showOverlay = false),
                lockoutType = lockoutType,
                lockoutRemainingSeconds = LOCKOUT_REMAINING_SECONDS,
                isFingerprintButtonEnabled = false,
            )
        }
    }

    fun showErrorScreen() {

    }

    /**
     * The cast throws ClassCastException for any other HelpButtonViewData implementation.
     */
    fun initHelpView(viewData: HelpButtonViewData) {
        viewData as HelpButtonViewDataImpl
        // Only View.VISIBLE shows the help button; INVISIBLE and GONE both hide it.
        _uiState.update { currentState ->
            currentState.copy(
                showHelperButton = viewData.helpButtonVisibility == View.VISIBLE
            )
        }
        faqsContentId = viewData.helpButtonContentId
    }

    fun setMainContent(viewData: AppLockOption) {
        // The cast throws ClassCastException for any other AppLockOption implementation.
        viewData as AppLockViewDataImpl
        // Only promotes INITIAL to MAIN_SCREEN, so content that arrives while the overlay or
        // lockout is showing updates the texts without switching screens.
        _uiState.update { currentState ->
            currentState.copy(
                screenState = if (currentState.screenState == AppLockScreenState.INITIAL) {
                    AppLockScreenState.MAIN_SCREEN
                } else {
                    currentState.screenState
                },
                appLockConfig = currentState.appLockConfig.copy(
                    mainIcon = viewData.illustrationIcon,
                    title = viewData.titleText,
                    primaryButton = viewData.mainCTAText
                )
            )
        }
    }

    /**
     * Also hides the overlay, so leaving an overlay state for the main screen takes this one call.
     */
    fun showMainScreen() {
        _uiState.update { currentState ->
            currentState.copy(screenState = AppLockScreenState.MAIN_SCREEN, overlayUiState = currentState.overlayUiState.copy(showOverlay = false))
        }
    }

    /**
     * Shows the overlay background.
     * First open: ENTRY animation.
     * Subsequent opens: EXIT animation.
     */
    fun showOverlayBackground() {
        // Snapshot taken before the flag is cleared below, so this call still uses the old value.
        val showEntry = isFirstAppLockOpen

        _uiState.update {
            it.copy(
                screenState = if (showEntry) AppLockScreenState.OVERLAY_ENTRY else AppLockScreenState.OVERLAY_EXIT,
                overlayUiState = it.overlayUiState.copy(
                    showOverlay = true,
                    isEntryAnimation = showEntry
                )
            )
        }

        // The flag only moves from true to false: with true at start, the first call gives
        // OVERLAY_ENTRY and every later call OVERLAY_EXIT; with false at start, even the first
        // call gives OVERLAY_EXIT.
        if (isFirstAppLockOpen) {
            isFirstAppLockOpen = false
        }
    }

    /**
     * Triggers the exit transition and stores the pending validation result.
     * If exit animation keys are available, shows the overlay in exit mode.
     * Navigation will fire when the OutAnimationEnd event is received.
     * If no overlay/exit keys, navigates immediately.
     */
    fun startExitOverlayWithResult(validationMethod: Int) {
        // Keys come from handleAnimationStrategy; before it runs they are null.
        val appLockAnimationKeys = _uiState.value.overlayUiState.appLockAnimationKeys
        // With no keys or an empty exit key there is nothing to animate, so the given method is
        // sent directly and pendingValidationMethod is left untouched.
        if (appLockAnimationKeys == null
            || appLockAnimationKeys.isoExitKey.isEmpty()
            || appLockAnimationKeys.vpExitKey.isEmpty()) {
            viewModelScope.launch {
                _navigationEvents.send(AppLockEvent.SuccessScreenLock(validationMethod))
            }
            return
        }

        // Kept for the OutAnimationEnd branch of onEvent, which fires the navigation once the
        // animation ends.
        pendingValidationMethod = validationMethod
        // A fresh timestamp makes this state unequal to the previous one, so StateFlow emits it
        // and the exit animation can restart even when the other fields are unchanged.
        _uiState.update {
            it.copy(
                screenState = AppLockScreenState.OVERLAY_EXIT,
                overlayUiState = it.overlayUiState.copy(
                    showOverlay = true,
                    isEntryAnimation = false,
                    exitAnimationTrigger = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Resolves the animation strategy to concrete animation keys for the current site,
     * stores them in the overlay state and, while still on the initial screen,
     * shows the overlay background.
     */
    fun handleAnimationStrategy(animationStrategy: AppLockAnimationStrategy?) {

        // The site id is read from AuthenticationInstance at call time, so the keys follow
        // whichever site is current then.
        val animationKeys = animationKeysMapper.resolveAnimations(
            animationStrategy = animationStrategy,
            siteId = AuthenticationInstance.siteId
        )

        // Keys are stored whatever the screen state, so a later startExitOverlayWithResult can use
        // them.
        _uiState.update {
            it.copy(overlayUiState = it.overlayUiState.copy(appLockAnimationKeys = animationKeys))
        }

        // Reads the state after the update above; once the screen has left INITIAL, a later
        // strategy only refreshes the keys and does not replay the overlay.
        if (uiState.value.screenState != AppLockScreenState.INITIAL) return
        showOverlayBackground()
    }

    // --- Logout ---

    fun initLogoutView(email: String) {
        // Marks the logout section initialized together with the email, so both appear in one
        // emission.
        _uiState.update { currentState ->
            currentState.copy(
                logoutUiState = currentState.logoutUiState.copy(
                    email = email,
                    initialized = true
                )
            )
        }
    }

    private fun handleLogoutEvent(logoutUiEvent: LogoutUiEvent) {
        when(logoutUiEvent){
            is LogoutUiEvent.CancelLogout -> hideLogoutModal()
            is LogoutUiEvent.ConfirmLogout -> confirmLogoutModal()
            is LogoutUiEvent.LogoutClicked -> showLogoutModal()
        }
    }

    /**
     * The modal is hidden first, then logout runs on the IO dispatcher; navigation is sent only
     * when the result asks for a login redirect, so otherwise the user stays on the lock screen.
     */
    private fun confirmLogoutModal() {
        changeVisibilityLogoutModal(false)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                logoutUseCase.executeLogout("screenlock_opening")
            }
            if (result.shouldRedirectToLogin) {
                _navigationEvents.send(AppLockEvent.Logout2)
            }
        }
    }

    /**
     * Tracks the ask-logout view before showing the modal.
     */
    private fun showLogoutModal() {
        val trackEvent = ScreenLockTracker.Event(logoutUseCase.trackingData)
        trackEvent.trackBuilder = MeliDataTracker.d("/screenlock/ask_logout")
        trackEvent.addCommonData()
        trackEvent.addSecurityData()
        trackEvent.trackBuilder.send()
        changeVisibilityLogoutModal(true)
    }

    /**
     * Hides the modal before tracking the cancel, the reverse of showLogoutModal.
     */
    private fun hideLogoutModal() {
        changeVisibilityLogoutModal(false)
        val trackEvent = ScreenLockTracker.Event(logoutUseCase.trackingData)
        trackEvent.trackBuilder = MeliDataTracker.d("/screenlock/ask_logout/cancel")
        trackEvent.addCommonData()
        trackEvent.addSecurityData()
        trackEvent.trackBuilder.send()
    }

    /**
     * Clears the overlay both when showing and when hiding the modal, so it never stays on top of
     * it.
     */
    private fun changeVisibilityLogoutModal(visibility: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                overlayUiState = currentState.overlayUiState.copy(showOverlay = false),
                logoutUiState = currentState.logoutUiState.copy(modalVisible = visibility)
            )
        }
    }

    @Suppress("MagicNumber")
    private companion object {
        /**
         * Seconds set as the starting lockout countdown by changeLockoutScenario.
         */
        const val LOCKOUT_REMAINING_SECONDS : Int = 30
    }

}
