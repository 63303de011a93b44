/*
 * Runs the app lock screen. It asks the user to pass a device screen lock or a reauth flow, and
 * releases the lock when one of them succeeds. onCreate builds the presenter, decides whether the
 * fallback button shows, and starts the screen lock at once. onActivityResult sorts results by
 * request code: 999 for the screen lock, 637 for the reauth started by startReauthIfNeeded, and
 * 5647 for FaceTec. Every success path records the validation method and clears the shared lock
 * flags in AppLockPreferenceState and UserBlockerState, then calls closeLock. The flow relies on
 * presenter counters and flags, so presenter must be assigned in onCreate before any other member
 * runs.
 */
package com.quanerex.android.security.security_ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ValidationMethod
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus
import com.quanerex.android.security.security_preferences.ReauthPolicy
import com.quanerex.android.security.security_ui.presentation.applock.AppLockNavigator
import com.quanerex.android.security.security_ui.presentation.applock.Flavor
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import com.quanerex.android.security.security_ui.databinding.AppLockBinding
import com.quanerex.android.security.security_ui.di.AppLockInjector
import com.quanerex.android.security.security_ui.utils.AppLockDependencies
import com.quanerex.android.security.security_ui.utils.AppLockIcons
import com.quanerex.android.security.security_ui.provider.AppLockProvider
import com.quanerex.android.security.security_ui.track.AppLockTracker
import com.quanerex.android.security.security_ui.track.AppLockTrackBuilder
import com.quanerex.android.security.security_ui.data.remote.AppLockRemoteSource
import com.quanerex.android.security.security_preferences.AppLockPreferenceState
import com.quanerex.android.security.security_preferences.PreferenceRepository
import com.quanerex.android.security.security_preferences.api.ApiPreferencesBridge
import com.quanerex.android.security.native_reauth.domain.ReauthOperationFactory
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.security_preferences.api.FaceStatusListener
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.IgnoreScreenLockListener
import com.quanerex.android.uicomponents.mvp.MvpViewContract
import com.quanerex.android.risk_management.riskmanagement.RiskManagementHolder
import com.quanerex.android.risk_management.riskmanagement.RiskManagementClient
import com.quanerex.android.errorhandler.v2.core.ErrorHandlerV2
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.user_blocker.behaviours.UserBlockerState
import java.net.UnknownHostException
import java.text.MessageFormat

class AppLockActivity : AbstractActivity(), MvpViewContract, AppLockCallbacks,
    FaceStatusListener, IgnoreScreenLockListener {

    /**
     * Saves the status through the provider under "opening_lock_fallback", then goes through the
     * same reauth gate as the fallback button.
     */
    override fun onFaceStatusFallback(status: FaceStatus) {
        presenter.provider.saveFaceStatus(status, "opening_lock_fallback")
        startReauthIfNeeded()
    }

    /**
     * These three lateinit fields are only assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppLockBinding
    lateinit var presenter: AppLockPresenter
    lateinit var dependencies: AppLockDependencies

    /**
     * super runs first, then closeLock, so a back press also clears isLockScreenShown and either
     * sends the user home or releases the unlocked screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeLock()
    }

    /**
     * Both flags are set before super.onStart, so the base activity's start logic already sees the
     * lock as showing.
     */
    override fun onStart() {
        val preferenceState = AppLockPreferenceState.instance
        preferenceState.isLocked = true
        preferenceState.isLockScreenShown = true
        super.onStart()
    }

    /**
     * isLockScreenShown is cleared on every call. When unlocked, a non-empty
     * "success_callback_action" extra is handed to AppLockNavigator without setting a result or
     * finishing here. Otherwise the activity sets RESULT_OK and finishes. When still locked, this
     * activity is not finished; only the home screen is brought forward.
     */
    fun closeLock() {
        AppLockPreferenceState.instance.isLockScreenShown = false
        if (presenter.isUnlocked) {
            val successCallbackAction = intent.getStringExtra("success_callback_action")
            if (!TextUtils.isEmpty(successCallbackAction)) {
                AppLockNavigator.navigate(this, successCallbackAction)
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            val startMain = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(startMain)
            } catch (e: ActivityNotFoundException) {
                // No home activity to go to; stay on the lock screen.
            }
        }
    }

    override fun onReauthRequested() {
        startReauthIfNeeded()
    }

    /**
     * Returns lockoutButton while the lockout container is visible and validateButton otherwise;
     * it never returns binding.fallbackButton.
     */
    fun getFallbackButton(): AndesButton {
        return if (binding.lockoutButtonsContainer.visibility == View.VISIBLE) binding.lockoutButton else binding.validateButton
    }

    /**
     * Hides the fallback button when FaceTec is unavailable and the force-reauth flag check is
     * false. Otherwise it launches reauth only if presenter.canReauth, using request code 637,
     * which onActivityResult handles. When canReauth is false, nothing happens.
     */
    fun startReauthIfNeeded() {
        if (!presenter.isFacetecAvailable() && !FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_applock_force_reauth", true)) {
            presenter.activity.binding.fallbackButton.visibility = View.GONE
        } else {
            if (presenter.canReauth) {
                val operation = ReauthOperationFactory("opening_lock_fallback").operation
                presenter.reauthLauncher.launch(presenter.activity, operation, 637)
            }
        }
    }

    override fun onFallbackRequested() {
        startReauthIfNeeded()
    }

    /**
     * isValidating is reset for every result before branching. bindClickListeners at the end runs
     * for every request code, which re-attaches the listeners that retryOpeningLock removed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.isValidating = false

        // Result of the device screen lock
        if (999 == requestCode) {
            // Branches are tried in order and the first match wins. A biometric lockout takes
            // precedence over a pending restart, which takes precedence over the 237 and 238 error
            // codes. Anything left is counted as a failed attempt.
            when {
                RESULT_OK == resultCode -> {
                    // A missing data intent or missing extra sends -1 to
                    // ValidationMethod.getByCode.
                    val methodCode = data?.getIntExtra("SCREENLOCK_METHOD_USED", -1) ?: -1
                    presenter.provider.preferences.validationMethod = ValidationMethod.getByCode(methodCode)
                    val userId = presenter.provider.preferences.currentUserId()
                    if (userId != null) {
                        // A screen lock success resets the consecutive FaceTec count to 0.
                        // onCreate reads this count to decide whether fallback shows. Example: two
                        // FaceTec unlocks leave 2, and a later screen lock success sets it back to
                        // 0. This reset happens even when the offline or session-error branch
                        // below follows.
                        PreferenceRepository.store.putLong(0L,
                            "user.applock.consecutive.facetec.count.{0}", userId)
                    }
                    // Being offline or having a session error blocks the unlock, even though the
                    // screen lock passed; an error view with a retry is shown instead.
                    if (!presenter.isOffline && !presenter.hasSessionError) {
                        val backgroundUserId = presenter.provider.preferences.currentUserId()
                        if (backgroundUserId != null) {
                            PreferenceRepository.store.putLong(System.currentTimeMillis(),
                                "user.lastMillis.background.{0}", backgroundUserId)
                        }
                        presenter.isUnlocked = true
                        // The stored-operation key uses AuthenticationFacade.getUserId(), not
                        // preferences.currentUserId(). When an operation is stored,
                        // continueStoredOperation takes over, and the lock flags are neither
                        // cleared here nor closeLock called.
                        val savedOperation = presenter.operationStore.preferences.getString(
                            MessageFormat.format("stored_reauth_operation_id.{0}",
                                AuthenticationFacade.getUserId()),
                            null
                        )
                        // The lock flags are cleared before closeLock, which reads isUnlocked set
                        // above to choose the unlocked path.
                        if (savedOperation.isNullOrEmpty()) {
                            val preferenceState = presenter.preferenceState
                            preferenceState.isLocked = false
                            preferenceState.isLockRequested = false
                            preferenceState.isLockScreenShown = false
                            UserBlockerState.shouldBlock = false
                            presenter.activity.closeLock()
                        } else {
                            presenter.continueStoredOperation()
                        }
                    } else {
                        val activity = presenter.activity
                        activity.binding.errorContainer.visibility = View.VISIBLE
                        // The model is built with "SLK", 0 and the activity's simple class name. A
                        // new UnknownHostException is passed in both the offline and the
                        // session-error cases.
                        val errorModel = ErrorModelBuilder("SLK",
                            0, activity.javaClass.simpleName).build()
                        // Retry hides the error view and relaunches the screen lock with true, the
                        // same argument onCreate uses.
                        val retryAction = ErrorAction(activity.getString(R.string.security_ui_error_ux_retry_button)) {
                            activity.binding.errorContainer.visibility = View.GONE
                            activity.presenter.launchScreenLock(true)
                        }
                        ErrorHandlerV2.show(
                            activity.binding.errorContainer,
                            UnknownHostException(),
                            errorModel,
                            retryAction)
                    }
                }
                // 7: the biometric sensor is locked out
                FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_biometric_lockout",
                    true) && presenter.provider.isBiometricEnabled() && null != data
                        && data.hasExtra("SCREENLOCK_ERROR_CODE") && 7 == data.getIntExtra(
                    "SCREENLOCK_ERROR_CODE", 0) -> {
                    // With FaceTec, the first lockout (lockoutCount 0) starts the timer and raises
                    // the count to 1. Any later lockout is SECOND_ATTEMPT and does not restart the
                    // timer. Without FaceTec, the timer starts on every lockout and the count is
                    // untouched. Example: count 0 gives FIRST and becomes 1; the next lockout
                    // gives SECOND.
                    val scenario: LockoutScenario
                    if (presenter.isFacetecAvailable()) {
                        if (0 == presenter.lockoutCount) {
                            scenario = LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT
                            presenter.lockoutTimer.start()
                            presenter.lockoutCount++
                        } else {
                            scenario = LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT
                        }
                    } else {
                        scenario = LockoutScenario.LOCKOUT_NO_FACETEC
                        presenter.lockoutTimer.start()
                    }
                    // The scenario is tracked before the screen changes, with false and
                    // Flavor.DEFAULT.
                    presenter.tracker.buildScenarioTrack(presenter.provider,
                        scenario, false, Flavor.DEFAULT).send()
                    val activity = presenter.activity
                    val description: Int
                    // FIRST shows the lockout container with the lockout button disabled. SECOND
                    // shows the container but hides the lockout button. NO_FACETEC leaves the
                    // container as it was, hides fallback, and disables whichever button
                    // getFallbackButton returns.
                    when (scenario) {
                        LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT -> {
                            activity.setButtonsVisible(true)
                            description = R.string.security_ui_lockout_first_attempt_facetec_description
                            // This must follow setButtonsVisible(true), so that getFallbackButton
                            // returns lockoutButton rather than validateButton.
                            activity.getFallbackButton().isEnabled = false
                        }
                        LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT -> {
                            activity.setButtonsVisible(true)
                            description = R.string.security_ui_lockout_second_attempt_facetec_description
                            activity.binding.lockoutButton.visibility = View.GONE
                        }
                        else -> {
                            description = R.string.security_ui_lockout_attempt_description
                            activity.binding.fallbackButton.visibility = View.GONE
                            activity.getFallbackButton().isEnabled = false
                        }
                    }
                    AppLockIcons.loadIcon(
                        activity.binding.lockIcon, "security_ui_ic_fingerprint_sensor_lockout",
                        R.drawable.security_ui_ic_fingerprint_sensor_lockout)
                    activity.binding.title.setText(R.string.security_ui_lockout_title)
                    activity.binding.lockoutDescription.visibility = View.VISIBLE
                    activity.binding.lockoutDescription.setText(description)
                }
                // restartPending is consumed once: it is cleared before relaunching with false, so
                // the next result does not restart again.
                presenter.restartPending -> {
                    presenter.restartPending = false
                    presenter.launchScreenLock(false)
                }
                // Error code 237 goes straight to onValidationFailed without touching
                // failedAttempts.
                null != data && data.hasExtra(
                    "SCREENLOCK_ERROR_CODE") && 237 == data.getIntExtra(
                    "SCREENLOCK_ERROR_CODE", 0) -> {
                    presenter.onValidationFailed()
                }
                // Error code 238 relaunches the screen lock with false and counts no failure.
                null != data && data.hasExtra(
                    "SCREENLOCK_ERROR_CODE") && 238 == data.getIntExtra(
                    "SCREENLOCK_ERROR_CODE", 0) -> {
                    presenter.launchScreenLock(false)
                }
                else -> {
                    // Only every second unmatched result reports a failure. Example: 0 becomes 1
                    // with no action; 1 becomes 2, resets to 0 and calls onValidationFailed.
                    presenter.failedAttempts++
                    if (2 == presenter.failedAttempts) {
                        presenter.failedAttempts = 0
                        presenter.onValidationFailed()
                    }
                }
            }
        // Result of the reauth launched by startReauthIfNeeded
        } else if (637 == requestCode) {
            // A non-OK reauth result changes nothing here apart from the listener rebind. Unlike
            // the screen lock branch, a stored operation here is cleared and restored through the
            // provider, and the unlock still goes ahead.
            if (RESULT_OK == resultCode) {
                val savedOperation = presenter.operationStore.preferences.getString(
                    MessageFormat.format("stored_reauth_operation_id.{0}",
                        AuthenticationFacade.getUserId()),
                    null
                )
                if (savedOperation != null && !savedOperation.isEmpty()) {
                    presenter.operationStore.clear()
                    presenter.provider.restoreOperation(presenter.activity)
                }
                // FACETEC is stored via toString, while the screen lock branch stores the value
                // from getByCode.
                presenter.provider.preferences.validationMethod = ValidationMethod.FACETEC.toString()
                val userId = presenter.provider.preferences.currentUserId()
                if (userId != null) {
                    val store = PreferenceRepository.store
                    // Increments the consecutive FaceTec count. Example: 1 becomes 2, which keeps
                    // onCreate's "at least 1" fallback test true.
                    store.putLong(store.getLong("user.applock.consecutive.facetec.count.{0}", userId) + 1L,
                        "user.applock.consecutive.facetec.count.{0}", userId)
                }
                val backgroundUserId = presenter.provider.preferences.currentUserId()
                if (backgroundUserId != null) {
                    PreferenceRepository.store.putLong(System.currentTimeMillis(),
                        "user.lastMillis.background.{0}", backgroundUserId)
                }
                presenter.isUnlocked = true
                val preferenceState = presenter.preferenceState
                preferenceState.isLocked = false
                preferenceState.isLockRequested = false
                preferenceState.isLockScreenShown = false
                UserBlockerState.shouldBlock = false
                presenter.activity.closeLock()
            }
        // Validated with FaceTec
        } else if (5647 == requestCode && RESULT_OK == resultCode) {
            // Unlike the 637 branch, this path neither touches the consecutive FaceTec count nor
            // checks for a stored operation. A non-OK 5647 result matches no branch.
            presenter.provider.preferences.validationMethod = ValidationMethod.FACETEC.toString()
            val userId = presenter.provider.preferences.currentUserId()
            if (userId != null) {
                PreferenceRepository.store.putLong(System.currentTimeMillis(),
                    "user.lastMillis.background.{0}", userId)
            }
            presenter.isUnlocked = true
            val preferenceState = presenter.preferenceState
            preferenceState.isLocked = false
            preferenceState.isLockRequested = false
            preferenceState.isLockScreenShown = false
            UserBlockerState.shouldBlock = false
            presenter.activity.closeLock()
        }

        bindClickListeners()
    }

    /**
     * The lockout container and the validate and fallback buttons are shown as alternatives: one
     * side is visible whenever the other is gone.
     */
    fun setButtonsVisible(visible: Boolean) {
        binding.lockoutButtonsContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.validateButton.visibility = if (visible) View.GONE else View.VISIBLE
        binding.fallbackButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun isLockable(): Boolean {
        return true
    }

    /**
     * The binding must exist before bindClickListeners runs, and RiskManagementHolder.client is
     * set before the holder is passed to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.errorContainer.visibility = View.GONE

        // A new client replaces the holder's client on every onCreate.
        RiskManagementHolder.client = RiskManagementClient(application)
        bindClickListeners()

        val provider = AppLockProvider()
        val tracker = AppLockTracker()
        val remoteSource = AppLockRemoteSource(applicationContext)
        presenter =
            AppLockPresenter(this, provider, tracker, ReauthPolicy(),
                AppLockPreferenceState.instance, ReauthLauncher(), UserIdProvider.instance, RiskManagementHolder,
                ApiPreferencesBridge(this), remoteSource)
        dependencies = AppLockInjector.create(provider, tracker, remoteSource)

        // Biometrics not yet enabled is treated as a first-time unlock.
        val isFirstTime = !presenter.provider.isBiometricEnabled()
        val showHideFallback: Boolean
        // Example: hide flag false, biometrics on, FaceTec available, consecutive flag true. A
        // count of 0 hides fallback and a count of 1 shows it. If the hide flag is true, or it is
        // a first-time unlock, or FaceTec is missing, fallback shows. A false consecutive flag
        // hides it.
        if (!FeatureFlagChecker.isFeatureEnabled("security_preferences_hide_fallback_applock", false)
            && !isFirstTime && presenter.isFacetecAvailable()) {
            // The first-time and FaceTec checks repeated here are already true inside this branch.
            showHideFallback = if (FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_applock_consecutive_facetec", true) && !isFirstTime && presenter.isFacetecAvailable()) {
                val userId = presenter.provider.preferences.currentUserId()
                (if (userId != null) PreferenceRepository.store.getLong(
                    "user.applock.consecutive.facetec.count.{0}", userId) else 0L) >= 1L
            } else {
                false
            }
        } else {
            showHideFallback = true
        }
        presenter.showFallback = showHideFallback

        val activity = presenter.activity
        val hasFingerprint = presenter.provider.isFingerprintAvailable()
        AppLockIcons.loadIcon(activity.binding.lockIcon, "security_ui_ic_lock_app",
            R.drawable.security_ui_ic_lock_app)
        // A missing fingerprint wins over first time, so a first-time user without fingerprint
        // gets the no-fingerprint text.
        val validationDescription = if (!hasFingerprint) {
            R.string.security_ui_description_validate_no_fingerprint
        } else if (isFirstTime) {
            R.string.security_ui_description_validate_identity
        } else {
            R.string.security_ui_description_validate_fingerprint
        }
        activity.binding.title.setText(validationDescription)
        activity.binding.validateButton.text = activity.getString(
            if (isFirstTime) R.string.security_ui_use_cell_phone_security_button else R.string.security_ui_use_fingerprint)
        // Starts in the normal layout; fallback visibility is then overridden by showFallback.
        activity.setButtonsVisible(false)
        activity.binding.lockoutDescription.visibility = View.GONE
        presenter.activity.binding.fallbackButton.visibility = if (presenter.showFallback) View.VISIBLE else View.GONE
        presenter.tracker.buildScenarioTrack(presenter.provider,
            LockoutScenario.APPLOCK_DEFAULT, false, Flavor.DEFAULT).send()
        // The screen lock starts on creation, so the user sees the prompt without tapping
        // validate.
        presenter.launchScreenLock(true)

        // After a refresh of an outdated remote config, the listeners are bound again in the
        // callback.
        if (presenter.provider.preferences.remoteConfig.isOutdated()) {
            presenter.provider.refreshRemoteConfig { bindClickListeners() }
        }
    }

    /**
     * Called from onCreate, after every activity result and after a config refresh. It restores
     * the validate and lockout listeners that retryOpeningLock clears.
     */
    fun bindClickListeners() {
        binding.validateButton.setOnClickListener { retryOpeningLock(this) }
        binding.lockoutButton.setOnClickListener { retryOpeningLock(this) }
        binding.fallbackButton.setOnClickListener { startReauthIfNeeded() }
        binding.closeButton.setOnClickListener { closeLock() }
    }

    /**
     * The presenter's timer thread is interrupted only while it is alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        val timerThread = presenter.timerThread
        if (timerThread != null && timerThread.isAlive) {
            presenter.timerThread?.interrupt()
        }
    }

    /**
     * Each behaviour is adjusted only if the collection holds it: the collaborators shield gets
     * operator support and the user blocker skips its block.
     */
    override fun onBehavioursCreated(
        behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        val collaboratorsShieldBehaviour = behaviours.getBehaviour(
            CollaboratorsShieldBehaviour::class.java)
        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.supportOperators(true)
        }

        val userBlockerBehaviour = behaviours.getBehaviour(
            UserBlockerBehaviour::class.java)
        if (userBlockerBehaviour != null) {
            userBlockerBehaviour.skipBlock()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips super so no state is saved.
    }

    companion object {
        const val NONE_CODE = 0

        /**
         * Sends a retry track with path, user, device and validation data, app_lock_refactored
         * false and the DEFAULT flavor. It then relaunches the screen lock with false and removes
         * the validate and lockout listeners, so further taps do nothing until onActivityResult
         * rebinds them.
         */
        @JvmStatic
        fun retryOpeningLock(activity: AppLockActivity) {
            val retryTrack = AppLockTrackBuilder(activity.presenter.provider)
            retryTrack.setPath("/screenlock/opening_lock/retry")
            retryTrack.addUserData()
            retryTrack.addDeviceData()
            retryTrack.addValidationData()
            retryTrack.track.withData("app_lock_refactored", false)
            retryTrack.track.withData("design_flavor", Flavor.DEFAULT.value)
            retryTrack.track.send()
            activity.presenter.isValidating = false
            activity.presenter.launchScreenLock(false)
            activity.binding.validateButton.setOnClickListener(null)
            activity.binding.lockoutButton.setOnClickListener(null)
        }
    }
}
