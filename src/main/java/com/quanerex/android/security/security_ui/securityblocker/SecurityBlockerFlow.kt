/*
 * Runs the security blocker flow, from the user's continue tap through the screen-lock validation
 * result to closing the activity. onContinueClicked either finishes at once when a lock is already
 * required or starts AlwaysShouldValidateScreenLockActivity with request code 203.
 * handleActivityResult then refreshes enrollment flags, calls finishFlow and stores whether
 * onboarding should follow. finishFlow resets the auth type, sends a finish event, clears the
 * onboarding type and, behind a flag, resets the challenge counter and creates a signature key
 * before returning RESULT_OK. Subclasses supply onEnrollmentSuccess, and sourceFlow and
 * trackingFlag feed every tracking event.
 */
package com.quanerex.android.security.security_ui.securityblocker

import android.content.Intent
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.EnrollmentSession
import com.quanerex.android.security.security_preferences.SecurityPreferences as IdentityPreferences
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher
import com.quanerex.android.security.security_preferences.service.ChallengeSignatureService
import com.quanerex.android.security.security_preferences.track.EnrollmentType
import com.quanerex.android.security.security_ui.AlwaysShouldValidateScreenLockActivity
import com.quanerex.android.security.security_ui.BoolIds
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils
import java.text.MessageFormat

abstract class SecurityBlockerFlow(
    val activity: SecurityBlockerActivity,
    val provider: ScreenLockStateManager,
    val blockerType: Int,
    val entryPoint: String?,
    val flow: String?,
    val tracker: ScreenLockTracker,
    val preferences: SecurityUiPreferences,
    val utils: SecurityBlockerUtils,
    val screenLockPreferences: FaceStatusFetcher,
    val remoteDataSource: RemoteConfig,
) {

    var origin: String? = null
    var trackingFlag = false
    var transactionInfo: TransactionInformation? = null

    /**
     * Computed once at construction, so a later resetAuthType in finishFlow does not change it;
     * the manager's auth type wins unless it is null or "undefined", e.g. authType "undefined"
     * with flow "login" gives "login", and a null flow gives "undefined".
     */
    val sourceFlow: String = run {
        val authType = provider.screenLockManager.authType
        if (authType != null && authType != "undefined") {
            authType
        } else {
            flow ?: "undefined"
        }
    }

    /**
     * True only when the flow is login, registration or sso and both that flow's remote boolean
     * and its feature flag are on. The registration flag defaults to false, the other two to true.
     * Even then it is false for blocker types 11 to 13 or when the stored loginUsed preference is
     * true, e.g. flow "sso" with the remote value on and the flag unset gives true.
     */
    fun shouldShowPreOnboarding(): Boolean = (
        (
            "login" == flow &&
                remoteDataSource.getBooleanResource(BoolIds.security_ui_security_pre_onboarding_default_login) &&
                FeatureFlagChecker.isFeatureEnabled("security_preferences_pre_onboarding_login", true)
            ) ||
            (
                "registration" == flow &&
                    remoteDataSource.getBooleanResource(BoolIds.security_ui_security_pre_onboarding_default_registration) &&
                    FeatureFlagChecker.isFeatureEnabled("security_preferences_pre_onboarding_registration", false)
                ) ||
                (
                    "sso" == flow && remoteDataSource.getBooleanResource(BoolIds.security_ui_security_pre_onboarding_default_sso) &&
                        FeatureFlagChecker.isFeatureEnabled("security_preferences_pre_onboarding_sso", true)
                    )
        ) && !isSpecialBlockerType &&
        !IdentityPreferences.store.preferences.getBoolean("user.facetec.loginUsed", false)

    fun updateScreenLockStatus() {
        // Used for both flags whenever there is no current user or no stored candidate key for
        // that user.
        val responseDefault = activity.resources.getBoolean(BoolIds.security_ui_security_status_default)

        val currentUserId = ScreenLockManagerHandoff.currentUserId()

        // The provider's value is read only when a key already exists for this user, so an unset
        // key falls back to the resource default rather than the provider's value.
        val appLockCandidateResponse = if (currentUserId != null &&
            IdentityPreferences.store.containsKey(
                "user.candidate.app.lock.{0}", currentUserId
            )
        ) {
            provider.isAppLockCandidate
        } else {
            responseDefault
        }

        val currentUserId2 = ScreenLockManagerHandoff.currentUserId()
        val responseAfterFlowLock = if (
            currentUserId2 != null && IdentityPreferences.store.containsKey(
                "user.candidate.flow.lock.{0}", currentUserId2
            )
        ) {
            provider.isFlowLockCandidate
        } else {
            responseDefault
        }

        // Both flags are handed over together, after each has been resolved independently.
        provider.setEnrollmentFlags(appLockCandidateResponse, responseAfterFlowLock)

        // Marked only after the flags are set, and nothing is written when there is no current
        // user.
        val currentUserId3 = ScreenLockManagerHandoff.currentUserId()
        if (currentUserId3 != null) {
            IdentityPreferences.store.putBooleanValue(
                "user.auto.enrolled.{0}", currentUserId3, true
            )
        }
    }

    fun finishFlow() {
        provider.screenLockManager.resetAuthType()

        ScreenLockTracker.trackWithBuilder(
            MeliDataTracker.trackEvent("/screenlock/security_blocker/finish"), provider, origin, sourceFlow, trackingFlag, entryPoint
        ).send()

        ScreenLockManager.saveOnboardingType(ScreenLockManager.OnboardingType.NONE)

        // Off by default. The signature key is generated only when none exists and a device id is
        // available, so repeated finishes keep the existing key.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_can_enroll_new_screenlock_server", false)) {
            provider.screenLockManager.asyncUpdateSLChallengeCounter(0)
            val service = ChallengeSignatureService.get()
            if (service.getSignatureKey() == null && DeviceIdentifiers.getDeviceId() != null) {
                service.generateSignatureKey()
            }
        }

        activity.finishWithResult(android.app.Activity.RESULT_OK)
    }

    abstract fun onEnrollmentSuccess()

    /**
     * Request code 203 always refreshes the enrollment flags, even on cancel, but finishes only on
     * RESULT_OK. Code 637 with RESULT_OK calls the subclass hook. The other listed codes with
     * RESULT_OK just close the activity, and any other result is ignored.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 203: result of AlwaysShouldValidateScreenLockActivity started in onContinueClicked
        if (203 == requestCode) {
            updateScreenLockStatus()
            if (resultCode == android.app.Activity.RESULT_OK) {
                finishFlow()
                EnrollmentSession.instance.isActive = false
                // A missing intent or extra yields -1, which never equals 2, so onboarding is then
                // saved as false.
                val methodUsed = data?.getIntExtra("SCREENLOCK_METHOD_USED", -1) ?: -1
                val showOnboarding = provider.screenLockManager.isOnboardingAvailable() &&
                    FeatureFlagChecker.isFeatureEnabled(
                        "security_preferences_enrollment_onboarding_new_user",
                        remoteDataSource.getBooleanResource(BoolIds.security_ui_security_onboarding_default)
                    ) && methodUsed == 2
                // Saved even when false, so a stale true from an earlier enrollment is
                // overwritten.
                provider.screenLockManager.saveEnrollmentOnboarding(showOnboarding, EnrollmentType.ONBOARDING)
            }
        } else if (637 == requestCode && resultCode == android.app.Activity.RESULT_OK) {
            onEnrollmentSuccess()
            // Cleared only after the subclass hook has run.
            SecurityBlockerActivity.isValidating = false
        } else if (resultCode == android.app.Activity.RESULT_OK &&
            (5001 == requestCode || 5002 == requestCode || 5003 == requestCode || 1001 == requestCode || 5004 == requestCode)
        ) {
            activity.finishWithResult(android.app.Activity.RESULT_OK)
        }
    }

    fun onContinueClicked() {
        ScreenLockTracker.trackWithBuilder(
            MeliDataTracker.trackEvent("/screenlock/security_blocker/ok"), provider, origin, sourceFlow, trackingFlag, entryPoint
        ).send()

        // A non-transactional information object tagged "sl_onboarding"; it gets the cancel string
        // as its fallback resource only when the app-lock check reports disabled.
        val transactionInformation = TransactionInformation.Builder("sl_onboarding").apply { putNonTransactional() }.information
        if (ScreenLockManager.isAppLockPppDisabled()) {
            TransactionInformation.setCustomFallbackResourceOf(transactionInformation, StringResourceIds.security_ui_cancel)
        }
        // Kept on the instance even when the flow finishes without launching validation.
        this.transactionInfo = transactionInformation

        // When a lock is already required the flow finishes directly and no validation screen or
        // 203 result follows.
        if (provider.isLockRequired()) {
            finishFlow()
        } else {
            // Start enrollment
            val alwaysShouldValidateIntent = Intent(activity, AlwaysShouldValidateScreenLockActivity::class.java)
                .putExtra("transaction.information", transactionInformation)
                .putExtra("from", sourceFlow)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Request code 203 must match the first branch of handleActivityResult, or the result
            // would not refresh the flags or finish the flow.
            activity.startActivityForResult(alwaysShouldValidateIntent, 203)
        }
    }

    /**
     * Unlike finishFlow and onContinueClicked, this uses the origin passed in rather than the
     * origin field, and sends a view rather than an event.
     */
    fun trackBlockerEvent(origin: String?) {
        ScreenLockTracker.trackWithBuilder(
            MeliDataTracker.trackView("/screenlock/security_blocker"),
            provider,
            origin,
            sourceFlow,
            trackingFlag,
            entryPoint
        ).send()
    }

    fun setBlockerShown(shown: Boolean) {
        // The key is built per user with MessageFormat, and apply writes asynchronously, so the
        // value is not guaranteed on disk when this returns.
        val key = MessageFormat.format("showed.blocker.screenlock.{0}", AuthenticationInstance.currentUserId)
        preferences.preferences.edit().putBoolean(key, shown).apply()
    }

    /**
     * Blocker types 11, 12 and 13 count as special, which by itself makes shouldShowPreOnboarding
     * false.
     */
    val isSpecialBlockerType: Boolean
        get() = when (blockerType) {
            11 -> true
            12 -> true
            13 -> true
            else -> false
        }

    /**
     * Compares sourceFlow, not flow, so a set auth type takes precedence over the flow argument
     * here.
     */
    val isSwitchAccountFlow: Boolean
        get() = "add_switch_account" == sourceFlow || "switch_account" == sourceFlow
}
