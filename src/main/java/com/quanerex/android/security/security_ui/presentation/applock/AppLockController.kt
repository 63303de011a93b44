/*
 * Drives the app-lock screen: it picks the design flavor and whether a FaceTec fallback is shown,
 * builds the transaction settings for the lock validator, and reacts to a successful validation or
 * to the app going to the background. initScreen runs first and sets flavor and fallbackEnabled,
 * which buildTransactionInfo, trackOpening and the validation tracking read later. showLockScreen
 * rebuilds the transaction info, then either opens the reauth shield or, unless a load is already
 * in progress, asks the activity to authenticate. onValidationResult resets the failure counters
 * in FingerprintPreferences and sends the validation-end event. It then finishes the unlock or
 * hands off to the reauth shield when a stored operation id exists for the current user. Several
 * methods cast the view to AppLockActivity, so the view must be that activity.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.risk_management.riskmanagement.AnomalyFacade
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ResourceBoolIds
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.security.security_preferences.ValidationMethod
import com.quanerex.android.security.security_preferences.ValidatorTrack
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher
import com.quanerex.android.security.security_preferences.api.SessionUpdateReceiver
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring.TrackFraudDomain
import com.quanerex.android.security.security_ui.BoolIds
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.LockoutScenario
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.presentation.applock.delegate.AdvancedProtectionsDelegate
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockOption
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockView
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewData
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.repository.AppLockFeatureFlag
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.user_blocker.behaviours.BehaviourFlags
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity
import java.text.MessageFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Receives the view, lock-state, tracking and config collaborators at construction.
 * lastSessionMillis uses -1 to mean no earlier start time, and sessionTag is mutable and is read
 * when each validation-end event is sent.
 */
class AppLockController(
    val appLockActivity: AppLockView,
    val screenLockInformationProvider: ScreenLockStateManager,
    val screenLockTrack: ScreenLockTracker,
    val validatorTrack: ValidatorTrack,
    val appLockHandler: LockSettings,
    val reauthValidator: ReauthLauncher,
    val uiPreferences: SecurityUiPreferences,
    val rmAnomalyFacade: AnomalyFacade,
    val faceStatusRepository: FaceStatusFetcher,
    val updateLastSessionRepository: SessionUpdateReceiver,
    val remoteConfig: RemoteConfig,
    val lastSessionMillis: Long,
    val userTag: String?,
    var sessionTag: String?,
    val callerId: String?,
    val appLockFeatureFlag: AppLockFeatureFlag,
    val appLockViewData: AppLockOption
) {

    /**
     * Its track values are copied into a TrackFraudDomain on every validation result, and its
     * isTracked flag goes into the same event.
     */
    val delegate = AdvancedProtectionsDelegate(appLockActivity, screenLockInformationProvider, appLockFeatureFlag)

    /**
     * When true, as with isReauthNeeded, a validation result only hides the progress instead of
     * finishing the unlock or opening the reauth shield.
     */
    var backgroundHandled = false
    var sessionStarted: Boolean = false
    var retryCount: Int = AppLockController.DEFAULT_COUNT

    var attemptCount: Int = AppLockController.DEFAULT_COUNT
    var lockoutCount: Int = AppLockController.DEFAULT_COUNT
    /**
     * Sent as the reauth field of the validation-end event.
     */
    var reauthStatus: String = "not_apply"
    /**
     * Set to true whenever the background time is recorded, both in onBackground and on a
     * validation that completes the unlock.
     */
    var wasBackgrounded = false
    var isResumed = false
    /**
     * Null until initScreen runs; while null, trackOpening sends nothing and the validation-end
     * event reports design_flavor as "not_apply".
     */
    var flavor: Flavor? = null
    /**
     * Computed in initScreen and switched on by showFacetecFallback; it picks the fallback text in
     * buildTransactionInfo and makes shouldShowFallback false.
     */
    var fallbackEnabled: Boolean = false
    /**
     * Both this and mainHandler stay null unless setupCountdown finds the footer visibility equal
     * to 0, so readers must handle null.
     */
    var executor: ExecutorService? = null
    var mainHandler: Handler? = null
    /**
     * Guards showLockScreen against asking for authentication twice: a call while this is true
     * only sets pendingRetry.
     */
    var isLoadingScreen: Boolean = false
    var pendingRetry: Boolean = false
    /**
     * Replaced by a newly started thread on each showLockScreen call that gets past the stored
     * operation id check.
     */
    var worker: Thread? = null
    /**
     * Built by buildTransactionInfo; onValidationResult builds it with isWelcome false if it is
     * still null.
     */
    var transactionInfo: TransactionInformation? = null
    var isReauthNeeded: Boolean = false

    /**
     * Counts down 30 seconds in one-second ticks; onTick passes whole seconds left, so 29,999 ms
     * remaining shows as 29, and when time runs out the retry option is shown.
     */
    val timer = object : CountDownTimer(DateUtils.SECOND_IN_MILLIS.times(30), DateUtils.SECOND_IN_MILLIS) {
        override fun onTick(i: Long) {
            appLockActivity.showErrorCode(i.div(DateUtils.SECOND_IN_MILLIS).toInt())
        }

        override fun onFinish() {
            appLockActivity.showRetry()
        }
    }

    fun startReauthShield() {
        // The key carries the current user id, so only that user's stored operation id is read;
        // when none is stored the read yields null and that null goes into the intent as is.
        val str = MessageFormat.format("stored_reauth_operation_id.{0}", AuthenticationInstance.currentUserId)
        val string = uiPreferences.preferences.getString(str, null)
        // Needs the view to be an AppLockActivity, or the cast throws ClassCastException.
        val intent = SafeIntent((appLockActivity as AppLockActivity).applicationContext, Uri.parse("security-ui://reauth-shield"))
        intent.addFlags(131072)
        intent.putExtra("operation_id", string)
        intent.putExtra("reauth_shield_title", StringResourceIds.security_ui_face_title)
        // The description is passed as 0, while the title and call-to-action carry string resource
        // ids.
        intent.putExtra("reauth_shield_description", 0)
        intent.putExtra("reauth_shield_cta", StringResourceIds.security_ui_lockout_facetec_button)
        intent.putExtra("reauth_shield_image_key_odr", "security_ui_ic_face_shield")
        appLockActivity.startActivityForResult(intent, 5647)
    }

    /**
     * Both the per-user FaceTec state and the remote flag, which defaults to true, must hold.
     */
    fun isFaceTecEnabled(): Boolean = ScreenLockManager.hasFacetecForUser() &&
            FeatureFlagChecker.isFeatureEnabled("security_preferences_use_facetec_applock", true)

    /**
     * Must run before anything that reads flavor or fallbackEnabled; with isWelcome true it also
     * tracks the opening and starts the lock flow itself.
     */
    fun initScreen(isWelcome: Boolean) {
        val isRevamp = isRevampEnabled()
        flavor = if (isRevamp) Flavor.HIGH_END_DEVICE else Flavor.DEFAULT

        // -1 means no earlier session time was passed, so the validator keeps its own start time.
        if (lastSessionMillis != -1L) {
            validatorTrack.validationStartTime = lastSessionMillis
        }

        val isPppDisabled = ScreenLockManager.isAppLockPppDisabled()
        // Fallback shows when FaceTec is available unless hidden, or after a consecutive FaceTec attempt.
        fallbackEnabled = (!FeatureFlagChecker.isFeatureEnabled("security_preferences_hide_fallback_applock", false) &&
                isPppDisabled && isFaceTecEnabled()) ||
                (FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_consecutive_facetec", true) &&
                        isPppDisabled && isFaceTecEnabled() &&
                        (ScreenLockManagerHandoff.currentUserId()?.let {
                            // With no current user the count is taken as 0. For example, a stored
                            // count of 1 with PPP disabled and FaceTec enabled turns the fallback
                            // on even when the hide flag is on.
                            FingerprintPreferences.store.getLongValue("user.applock.consecutive.facetec.count.{0}", it)
                        } ?: 0L) >= 1L)

        appLockActivity.initViews()
        appLockActivity.setFallbackVisible(fallbackEnabled)
        // Throws ClassCastException unless appLockViewData is an AppLockViewData.
        appLockActivity.setHelpButton((appLockViewData as AppLockViewData).getHelpButtonViewData())

        // Only the revamp design on the welcome screen skips setupCountdown; revamp with isWelcome
        // false, or the default design either way, still binds the view data and may start the
        // logout task.
        if (!isRevamp || !isWelcome) {
            setupCountdown()
        }
        if (isWelcome) {
            trackOpening(LockoutScenario.APPLOCK_DEFAULT)
            showLockScreen(true)
        }
    }

    /**
     * Replaces transactionInfo on each call. PPP-disabled users always get a custom fallback text.
     * PPP-enabled users get the no-text fallback only on the welcome screen of SDK 29 devices that
     * have FaceTec and enrolled biometrics and have the flag on, whose default comes from remote
     * config. Otherwise the builder's defaults are kept.
     */
    fun buildTransactionInfo(isWelcome: Boolean) {
        val isPppDisabled = ScreenLockManager.isAppLockPppDisabled()
        val hasFacetec = ScreenLockManager.hasFacetecForUser()
        val hasFingerprint = screenLockInformationProvider.screenLockManager.isBiometricsEnrolled

        transactionInfo = TransactionInformation.Builder("app-screen-lock").information.also {
            if (isPppDisabled) {
                TransactionInformation.setCustomFallbackResourceOf(
                    it,
                    if (fallbackEnabled) StringResourceIds.security_ui_custom_fallback else StringResourceIds.security_ui_custom_no_text_fallback
                )
                // Same case as shouldShowFallback, except that it checks the per-user FaceTec
                // state without the FaceTec feature flag.
                if (!fallbackEnabled && FeatureFlagChecker.isFeatureEnabled(
                        "security_preferences_hide_fallback_applock",
                        false
                    ) && hasFacetec
                ) {
                    TransactionInformation.setMaxFailsOf(it)
                }
            } else if (isWelcome && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && hasFacetec && hasFingerprint &&
                FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_hide_fallback_ppp_on_init",
                    remoteConfig.getBooleanResource(BoolIds.security_ui_applock_hide_fallback_ppp_on_init)
                )
            ) {
                TransactionInformation.setCustomFallbackResourceOf(it, StringResourceIds.security_ui_custom_no_text_fallback)
                TransactionInformation.setRemoveCustomFallbackOnFailedOf(it)
            }
        }
    }

    /**
     * Both the remote resource and the feature flag, which defaults to false, must be on.
     */
    fun isRevampEnabled(): Boolean = remoteConfig.getBooleanResource(ResourceBoolIds.security_preferences_allow_applock_revamp) &&
            FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_revamp", false)

    /**
     * Treats every call as a successful unlock: the event always carries result success, and both
     * the failed-screenlock and consecutive FaceTec counts are reset to 0.
     */
    fun onValidationResult(i: Int) {
        if (AuthenticationInstance.isUserLogged) {
            appLockHandler.shouldLock = false
            sessionStarted = true
            updateLastSessionRepository.requestSessionUpdate((appLockActivity as AppLockActivity).applicationContext)
            // Unlock and lock times are both set to now, each from its own clock read.
            screenLockInformationProvider.repository.lastUnlockTime = System.currentTimeMillis()
            screenLockInformationProvider.repository.lastLockTime = System.currentTimeMillis()
        }

        // Codes 1 and 2 always reach enrollment and attempt tracking with the argument i == 2, so
        // 2 passes true and 1 passes false.
        if (i != 2 && i != 1) {
            // Other codes reach these calls only for code -1 on SDK 29 with the flag on (default
            // true), and then pass false; code 3, for example, skips both on any SDK.
            if (Build.VERSION.SDK_INT == 29 && i == -1 && FeatureFlagChecker.isFeatureEnabled("security_preferences_hide_fallback_ppp_on_init", true)) {
                screenLockInformationProvider.screenLockManager.autoEnrollBiometrics(i == 2, remoteConfig)
                screenLockInformationProvider.screenLockManager.trackBasicScreenlockAttempts(i == 2, remoteConfig)
            }
        } else {
            screenLockInformationProvider.screenLockManager.autoEnrollBiometrics(i == 2, remoteConfig)
            screenLockInformationProvider.screenLockManager.trackBasicScreenlockAttempts(i == 2, remoteConfig)
        }

        ScreenLockManagerHandoff.currentUserId()?.let {
            FingerprintPreferences.store.putLongValue(0, "user.consecutive.screenlock.failed.{0}", it)
        }

        // Covers a validation arriving before showLockScreen built the settings; the rebuild uses
        // the non-welcome branch.
        if (transactionInfo == null) {
            buildTransactionInfo(false)
        }

        transactionInfo?.let { info ->
            val isTimeWindowEnabled = SecurityRemoteConfig.isTimeWindowEnabled()
            val code = i
            val isPppDisabled = ScreenLockManager.isAppLockPppDisabled()
            // ppp is "unknown" while no FaceTec state was stored, otherwise it reflects whether
            // FaceTec is on for the user.
            val ppp = if (!ScreenLockManager.hasFacetecFlagStored()) {
                "unknown"
            } else {
                if (ScreenLockManager.hasFacetecForUser()) "enabled" else "disabled"
            }
            // Requires the view to be an AbstractUserBiometricActivity, or the cast throws.
            val authMethod = (appLockActivity as AbstractUserBiometricActivity).authMethod
            val currentTag = sessionTag
            val design = flavor?.value ?: "not_apply"
            val reauth = reauthStatus

            val domain = delegate.track
            // Field-by-field copy of the delegate's current track, taken just before sending.
            val domainTrack = TrackFraudDomain(domain.origin, domain.startTime, domain.status, domain.isEnabled, domain.isFirstEvent, domain.isSent)

            validatorTrack.buildValidationEndTrack(
                "default", info, isTimeWindowEnabled, true, code, isPppDisabled, ppp,
                authMethod, userTag, currentTag, reauth, domain.isTracked, appLockFeatureFlag.advancedProtectionsEnabled, domainTrack
            ).withData("result", "success")
                .withData("screenlock_requested", "yes")
                .withData("design_flavor", design)
                .send()
        }

        // The method stored on the lock manager is looked up from the same code i.
        val method = ValidationMethod.getByCode(i)
        screenLockInformationProvider.screenLockManager.validationMethod = method

        ScreenLockManagerHandoff.currentUserId()?.let {
            // Reset after the event is sent, so a later initScreen reads a count of 0 and the
            // consecutive-FaceTec branch of fallbackEnabled stays off until a new attempt is
            // recorded.
            FingerprintPreferences.store.putLongValue(0, "user.applock.consecutive.facetec.count.{0}", it)
        }

        // On this path no lock flags are cleared and the background time is not recorded.
        if (backgroundHandled || isReauthNeeded) {
            appLockActivity.hideProgress()
        } else {
            ScreenLockManagerHandoff.currentUserId()?.let {
                // Same bookkeeping as onBackground, but it ends in completeUnlock instead of
                // close.
                FingerprintPreferences.store.putLongValue(System.currentTimeMillis(), "user.lastMillis.background.{0}", it)
            }
            wasBackgrounded = true

            val operationIdKey = MessageFormat.format("stored_reauth_operation_id.{0}", AuthenticationInstance.currentUserId)
            val storedOperationId = uiPreferences.preferences.getString(operationIdKey, null)

            // A stored operation id takes precedence over finishing the unlock; returning here
            // leaves enabledByDefault, callbackOnResume and BehaviourFlags unchanged.
            if (!storedOperationId.isNullOrEmpty()) {
                startReauthShield()
                return
            }

            appLockHandler.enabledByDefault = false
            appLockHandler.enabledByDefaultLogout = false
            appLockHandler.callbackOnResume = false
            screenLockInformationProvider.screenLockManager.resetAuthType()
            BehaviourFlags.enabled = false
            (appLockActivity as AppLockActivity).completeUnlock()
        }
    }

    /**
     * Performs the same reset as a completed unlock, so that state holds whichever way the screen
     * is left; it closes the view instead of completing the unlock.
     */
    fun onBackground() {
        ScreenLockManagerHandoff.currentUserId()?.let {
            FingerprintPreferences.store.putLongValue(System.currentTimeMillis(), "user.lastMillis.background.{0}", it)
        }
        wasBackgrounded = true
        appLockHandler.enabledByDefault = false
        appLockHandler.enabledByDefaultLogout = false
        appLockHandler.callbackOnResume = false
        screenLockInformationProvider.screenLockManager.resetAuthType()
        BehaviourFlags.enabled = false
        appLockActivity.close()
    }

    fun showLockScreen(isWelcome: Boolean) {
        // Rebuilt on each call so the isWelcome-dependent fallback settings match this showing.
        buildTransactionInfo(isWelcome)

        val operationIdKey = MessageFormat.format("stored_reauth_operation_id.{0}", AuthenticationInstance.currentUserId)
        val storedOperationId = uiPreferences.preferences.getString(operationIdKey, null)

        // Returning here also skips the worker thread and leaves isLoadingScreen as it was.
        if (!storedOperationId.isNullOrEmpty()) {
            startReauthShield()
            return
        }

        if (isLoadingScreen) {
            pendingRetry = true
        } else {
            isLoadingScreen = true
            (appLockActivity as AppLockActivity).authenticate()
        }

        // Started in both branches, so each call past the operation id check starts one more
        // AppLockTask thread with argument 0.
        worker = Thread(AppLockTask(this, 0)).also { it.start() }
    }

    /**
     * Sends nothing while flavor is null, that is before initScreen; caller_id falls back to
     * "no_value".
     */
    fun trackOpening(scenario: LockoutScenario) {
        flavor?.let { design ->
            val trackContext = com.quanerex.android.security.security_ui.track.TrackContext(screenLockInformationProvider)
            trackContext.builder = MeliDataTracker.trackView("/screenlock/opening_lock")
            trackContext.setEnrollmentStatus()
            trackContext.setOsStatus()
            trackContext.setConfig()
            trackContext.setScenario(scenario.toString())

            trackContext.builder.withData("app_lock_refactored", true)
            trackContext.builder.withData("design_flavor", design.value)
            trackContext.builder.withData("caller_id", callerId ?: "no_value")

            trackContext.setAppLockStyle()
            trackContext.builder.send()
        }
    }

    /**
     * True only while the fallback is still off, so it turns false once showFacetecFallback has
     * run. Example: PPP disabled, hide flag on, FaceTec enabled and fallbackEnabled false gives
     * true.
     */
    fun shouldShowFallback(): Boolean {
        return !fallbackEnabled && ScreenLockManager.isAppLockPppDisabled() &&
                FeatureFlagChecker.isFeatureEnabled("security_preferences_hide_fallback_applock", false) && isFaceTecEnabled()
    }

    /**
     * bindViewData runs on every call; the executor and main-thread handler are created only when
     * the footer visibility is 0, and the logout task with argument 2 runs only if remote config
     * also enables logout.
     */
    fun setupCountdown() {
        appLockActivity.bindViewData(appLockViewData)
        if ((appLockViewData as AppLockViewData).getFooterVisibility() == 0) {
            executor = Executors.newSingleThreadExecutor()
            mainHandler = Handler(Looper.getMainLooper())
            if (remoteConfig.isLogoutEnabled()) {
                executor?.execute(AppLockTask(this, 2))
            }
        }
    }

    /**
     * Acts at most once per controller: the first call shows the fallback and sends the show
     * event, and later calls do nothing because fallbackEnabled is already true.
     */
    fun showFacetecFallback() {
        if (!fallbackEnabled) {
            fallbackEnabled = true
            appLockActivity.setFallbackVisible(true)
            val trackContext = com.quanerex.android.security.security_ui.track.TrackContext(screenLockInformationProvider)
            trackContext.builder = MeliDataTracker.trackShow("/screenlock/show_applock_facetec_fallback")
            trackContext.setEnrollmentStatus()
            trackContext.setOsStatus()
            trackContext.builder.send()
        }
    }

    companion object {
        /**
         * Starting value, 0, for the retry, attempt and lockout counters.
         */
        const val DEFAULT_COUNT = 0
    }
}
