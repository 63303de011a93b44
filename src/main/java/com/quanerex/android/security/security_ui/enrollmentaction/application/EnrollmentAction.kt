/*
 * Decides, for a callback deeplink passed in the arguments, whether to send a logged user through
 * a screen-lock enrollment first or to open the callback directly. execute reads the "callback"
 * argument and asks getEnrollmentAction for enrollment data. If it gets some, it tracks a blocker
 * launch and runs the enrollment deeplink with its bundle; otherwise it runs the callback itself.
 * The Boolean result reports which path was taken, and a missing callback gives a failure.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.application

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_ui.enrollmentaction.domain.CallbackParameterMissingError
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.business.EnrollmentActionDependencies
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.models.EnrollmentActionData
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.tracking.EnrollmentActionTracker
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

/**
 * When args is null, the callback lookup also yields null and execute fails with
 * CallbackParameterMissingError.
 */
class EnrollmentAction(private val args: Bundle?) : Action<Boolean> {

    private val enrollmentActionUseCase = EnrollmentActionDependencies()
    private val screenLockTrack = ScreenLockTracker()
    private val informationProvider = ScreenLockStateManager()
    /**
     * The tracker shares the same ScreenLockTracker and ScreenLockStateManager instances created
     * just above.
     */
    private val enrollmentTrack = EnrollmentActionTracker(
        screenLockTrack,
        informationProvider
    )

    override suspend fun execute(client: ActionClient): Result<Boolean> {
        val callback = args?.getString("callback")
        return if (callback == null) {
            // No deeplink is executed on this path, so the caller gets only the failure.
            Result.failure(CallbackParameterMissingError())
        } else {
            val enrollmentAction = getEnrollmentAction(callback)
            return if (enrollmentAction != null) {
                val fromType = enrollmentAction.fromType
                val trackInformationProvider = enrollmentTrack.informationProvider
                val authType: String = trackInformationProvider.screenLockManager.authType
                // The current auth type is tracked unless it is still undefined
                val trackedType = if (authType != "undefined") authType else fromType
                // The blocker launch event is sent before the enrollment deeplink runs, so
                // tracking happens even if execution later fails.
                ScreenLockTracker.trackBlockerLaunch(
                    trackInformationProvider,
                    "enrollment_action",
                    trackedType,
                    enrollmentAction.blockerType,
                    null
                ).send()
                ActionExecutor.execute(client, enrollmentAction.deeplink, enrollmentAction.bundle)
                // true means the enrollment was opened in place of the callback; the enrollment
                // data carries its own deeplink and bundle.
                Result.success(true)
            } else {
                ActionExecutor.execute(client, callback, null)
                // false means the callback itself was opened with no bundle.
                Result.success(false)
            }
        }
    }

    /**
     * Returns the enrollment to launch for a logged user when the enrollment action is enabled,
     * or null when the callback should be opened directly.
     */
    private fun getEnrollmentAction(callback: String): EnrollmentActionData? {
        // A user who is not logged in, or a disabled enrollment-action flag, skips enrollment
        // before any screen-lock state is read.
        if (!AuthenticationInstance.isUserLogged) return null
        if (!FeatureFlagChecker.isFeatureEnabled("security_preferences_enrollment_action", true)) return null

        val provider = enrollmentActionUseCase.informationProvider
        val screenLockEnabled = provider.screenLockManager.isScreenLockEnabled()
        val factory = enrollmentActionUseCase.enrollmentActionFactory
        // When the lock is off, or on but not required, the type is picked like this: lock off
        // gives 9; lock on with the blocker already shown gives 10; lock on with the blocker not
        // yet shown gives 8.
        if (!screenLockEnabled || !provider.isLockRequired()) {
            var type = 8
            if (provider.screenLockManager.isScreenLockEnabled()) {
                if (enrollmentActionUseCase.uiPreferences.hasShownScreenLockBlocker()) {
                    type = 10
                }
            } else {
                type = 9
            }
            return factory.createEnrollmentAction(type, callback)
        }
        // Reached only when the screen lock was found enabled and a lock is required, and only for
        // users not already auto-enrolled.
        if (provider.screenLockManager.isScreenLockEnabled() && !provider.isAutoEnrolled()) {
            val userId = ScreenLockManagerHandoff.currentUserId()
            // A user who has no id, or is not marked as an auto-enroll candidate, gets no
            // enrollment unless the candidate check is blocking.
            if (userId == null || !FingerprintPreferences.INSTANCE.getBooleanValue("user.candidate.auto.enroll.{0}", userId)) {
                if (!ScreenLockManager.isCandidateBlocking()) {
                    return null
                }
            }
            return if (!provider.isLockRequired()) factory.createEnrollmentAction(8, callback) else null
        }
        return null
    }

    /**
     * This action runs without a loading indicator.
     */
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Disabled
    }

    companion object
}
