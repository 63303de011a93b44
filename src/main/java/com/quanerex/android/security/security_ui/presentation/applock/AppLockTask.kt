/*
 * Runs one of three presenter jobs on whatever thread executes this Runnable, chosen by taskId: 0
 * checks whether the biometric key or the OS screen-lock type has changed, 1 records the end of a
 * session, and any other id fetches the email through an AppLockCallback. The check path reads the
 * key state from BiometricKeyManager and shared preferences, then compares the lock type stored
 * for the current user with ScreenLockManager's current one. When either check reports a change,
 * it launches a background anomaly registration on the activity's lifecycle scope or resets
 * biometric enrollment, and then sends a tracking event. Presenter fields such as isReauthNeeded,
 * backgroundHandled and isSessionStarted are written here.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.risk_management.riskmanagement.rmModel.RMOSBiometricAnomalyData
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.LockTimeState
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockTracker
import com.quanerex.android.security.security_preferences.UserSession
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.userbiometric.BiometricKeyManager
import java.security.GeneralSecurityException
import java.security.UnrecoverableKeyException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of the [AppLockPresenter] tasks, selected by [taskId].
 */
class AppLockTask(val presenter: AppLockPresenter, val taskId: Int) : Runnable {

    override fun run() {
        // Any id other than 0 or 1 falls into the else branch, so an id of 2 fetches the email.
        when (this.taskId) {

            TASK_APP_LOCK   -> {
                // The cast throws ClassCastException if the presenter's activity is not an
                // AppLockActivity.
                val appLockActivity = presenter.appLockActivity as AppLockActivity
                val context: Context? = appLockActivity.applicationContext
                // True when the biometric key was invalidated or is already created
                val paramBoolean    = try {
                    // A change is detected by initCipher throwing. If it returns normally, the
                    // result is the KEY_CREATED flag, which is false when the context is null or
                    // the flag was never written.
                    BiometricKeyManager.getInstance().initCipher(context)
                    BiometricKeyManager.getInstance()
                    context != null &&
                            context.getSharedPreferences(BIOMETRICS_PREFERENCES, 0).getBoolean(KEY_CREATED, false)
                } catch (e: NullPointerException) {
                    Log.errorWithTag(e)
                    false
                } catch (e: KeyPermanentlyInvalidatedException) {
                    true
                } catch (e: UnrecoverableKeyException) {
                    true
                } catch (e: GeneralSecurityException) {
                    false
                }
                val screenLockInfoProvider = presenter.screenLockInfoProvider
                val screenLockManager = screenLockInfoProvider.screenLockManager
                // Check OS status change
                val currentUserId = UserSession.currentUserId()
                val osStatusOfUser = FingerprintPreferences.getStringValue(USER_OS_STATUS, currentUserId)
                // If a lock type is already stored, a mismatch with lockType sends the status and
                // yields true. If nothing is stored, this is the user's first sighting: the
                // current type is saved when a user id exists and the status is sent, but the
                // result is false, so no anomaly is raised.
                val paramBoolean2: Boolean = if (osStatusOfUser != null) {
                    val equals = screenLockManager.lockType == osStatusOfUser
                    if (!equals) {
                        screenLockManager.sendScreenLockStatus()
                    }
                    !equals
                } else {
                    val curUserId = UserSession.currentUserId()
                    if (curUserId != null) {
                        FingerprintPreferences
                            .putStringValue(USER_OS_STATUS, curUserId, screenLockManager.lockType)
                    }
                    screenLockManager.sendScreenLockStatus()
                    false
                }
                // This is read after the possible write above, so on a first sighting with a user
                // id it already holds the current lock type.
                val sessionOSStatus = FingerprintPreferences.getStringValue(USER_OS_STATUS, UserSession.currentUserId())
                val currentStatus = screenLockManager.lockType
                val isAppLockPppFlowSuccessful = ScreenLockManager.isAppLockPppDisabled()

                if (paramBoolean || paramBoolean2) {
                    // Both the remote-config boolean and the feature flag must be on, and the flag
                    // is treated as off when unset.
                    val isRMFlagEnabled = presenter.remoteConfig.isEnabled(R.bool.security_ui_biometric_change_anomaly_enabled) &&
                            FeatureFlagChecker.isFeatureEnabled(PROPERTY_RM_ANOMALY_ACTION, false)
                    if (isRMFlagEnabled && sessionOSStatus != null) {
                        val data = RMOSBiometricAnomalyData(
                            sessionOSStatus, currentStatus!!, paramBoolean, isAppLockPppFlowSuccessful)
                        // The reauth flag mirrors the wait-for-response feature flag, and
                        // backgroundHandled is cleared before the request starts.
                        presenter.isReauthNeeded = FeatureFlagChecker.isFeatureEnabled(WAIT_RM_RESPONSE_ENABLED, false)
                        presenter.backgroundHandled = false
                        // Fire background request
                        appLockActivity.lifecycleScope
                            ?.launch(Dispatchers.IO) { registerAnomaly(presenter, data) }
                    } else {
                        screenLockInfoProvider.resetBiometricEnrollment(appLockActivity.applicationContext)
                    }
                    // Prepare tracking and send event
                    val pppSnapshot = ScreenLockTracker.ValidationSnapshot(
                        MeliDataTracker.trackApp(TRACK_PATH_OS_BIOMETRICS_CHANGED),
                        ScreenLockManager.instance,
                        LockTimeState.getInstance()
                    )
                    pppSnapshot.apply {
                        addEnrollmentStatus()
                        addOsStatus()
                        addConfigData()
                        // The old value falls back to no_state when there is no user or no stored
                        // type. The new value comes from ScreenLockManager.instance rather than
                        // the local screenLockManager.
                        val str = FingerprintPreferences.getStringValue(
                            USER_OS_STATUS,
                            UserSession.currentUserId()) ?: VALUE_NO_STATE

                        trackBuilder
                            .withData(EVENT_DATA_KEY_OLD_VALUE, str)
                            .withData(EVENT_DATA_KEY_NEW_VALUE, ScreenLockManager.instance.lockType)
                            .send()
                    }
                }
            }


            TASK_SESSION_TIME   -> {
                val task = presenter
                // Marks the session as ended, persists it through updateLastSessionRepository,
                // then stamps the unlock time in wall-clock milliseconds.
                task.isSessionStarted = false
                val controlController = task.appLockActivity as AppLockActivity
                val context = controlController.applicationContext
                task.updateLastSessionRepository.update(context)
                val updateTime = task.screenLockInfoProvider.repository
                updateTime.lastSessionUnlockedTime = System.currentTimeMillis()
            }


            else                -> {
                val task = presenter
                val appLockCallback = AppLockCallback(task)
                // The callback wraps the same presenter, so the fetched email is delivered back to
                // it.
                task.screenLockInfoProvider.fetchEmail(appLockCallback)
            }
        }
    }

    companion object {
        private const val TASK_APP_LOCK = 0
        private const val TASK_SESSION_TIME = 1
        private const val BIOMETRICS_PREFERENCES = "BIOMETRICS_PREFERENCES"
        private const val KEY_CREATED = "KEY_CREATED"
        /**
         * Every lookup with this key also passes the current user id, so the stored lock type is
         * kept per user.
         */
        private const val USER_OS_STATUS = "user.os.status.{0}"
        private const val VALUE_NO_STATE = "no_state"
        private const val PROPERTY_RM_ANOMALY_ACTION = "rmf_anomaly_action"
        private const val WAIT_RM_RESPONSE_ENABLED = "security_preferences_wait_risk_response"
        private const val TRACK_PATH_OS_BIOMETRICS_CHANGED = "/screenlock/anom/os_biometrics_changed"
        private const val EVENT_DATA_KEY_OLD_VALUE = "old_value"
        private const val EVENT_DATA_KEY_NEW_VALUE = "new_value"
    }
}
