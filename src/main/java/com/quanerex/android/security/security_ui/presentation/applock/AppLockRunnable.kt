/*
 * Handles an app lock result in one of two steps, chosen by runnableStep. Step 0 either postpones
 * the result until the root layout is attached, through a layout listener, or passes it straight
 * to proceedWithResult. Any other step clears the lock screen state on the controller and sends a
 * validation end track saying why validation ended. It then picks the follow-up UI from the result
 * code: a lockout for 7, a possible FaceTec fallback for 0, or a pending retry otherwise.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring.TrackFraudDomain
import com.quanerex.android.security.security_ui.LockoutScenario
import com.quanerex.android.security.security_ui.presentation.applock.model.HelpButtonViewDataImpl
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewDataImpl
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity

/**
 * resultCode is the result being handled; runnableStep 0 selects the deferral step, and every
 * other value selects result processing.
 */
internal class AppLockRunnable(
    private val activity: AppLockActivity,
    private val resultCode: Int,
    private val runnableStep: Int
) : Runnable {

    @Suppress("LongMethod")
    override fun run() {
        when (runnableStep) {
            0 -> {
                val binding = activity.binding
                // Waiting applies only when the activity asks for it and a binding exists whose
                // root layout is not yet attached; with a null binding the result is processed at
                // once.
                if (activity.waitForLayout && binding != null && !binding.rootLayout.isAttachedToWindow) {
                    // The listener gets the same resultCode, and this step does nothing more.
                    activity.binding?.rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                        AppLockLayoutListener(activity, resultCode)
                    )
                } else {
                    activity.proceedWithResult(resultCode)
                }
            }
            else -> {
                val declarationResultCode = resultCode
                // A result of 0 for either super-token tag ends the activity with 103 and skips
                // the tracking and follow-up below.
                if (declarationResultCode == 0) {
                    val tag = activity.controller.userTag
                    if (tag == "super-token_mobile" || tag == "super-token_mobile_load_payments") {
                        activity.finishWithResult(103)
                        return
                    }
                }
                activity.prepareTransparentLayout()
                if (activity.hasCustomTheme && activity.currentTheme == ThemeAppLock.YELLOW) {
                    activity.resetTheme()
                }
                activity.controller.apply {
                    isLoadingScreen = false
                    appLockHandler.isActive = false
                    screenLockInfoProvider.resetNumberOfTries()
                    // buildTransactionInfo(false) must fill transactionInfo, because the next line
                    // asserts non-null and throws otherwise.
                    if (transactionInfo == null) buildTransactionInfo(false)
                    val transactionInfo = transactionInfo!!
                    val isTimeWindowEnabled = SecurityRemoteConfig.isTimeWindowEnabled()
                    val flow = "default"
                    val endTrackIsAppLockToken = ScreenLockManager.isAppLockPppDisabled()
                    // No stored flag gives "unknown"; a stored flag gives "enabled" when the user
                    // has FaceTec and "disabled" otherwise.
                    val useFacetec: String = if (!ScreenLockManager.hasFacetecFlagStored()) {
                        "unknown"
                    } else if (ScreenLockManager.hasFacetecForUser()) {
                        "enabled"
                    } else {
                        "disabled"
                    }
                    // Throws if appLockActivity is not an AbstractUserBiometricActivity.
                    val authMethod = (appLockActivity as AbstractUserBiometricActivity).authMethod
                    val sessionTag = sessionTag
                    // A null flavor is reported as "not_apply"; HIGH_END_DEVICE is reported as
                    // "high_end_device".
                    val designFlavor = flavor?.value ?: "not_apply"
                    val reauthStatus = reauthStatus
                    val isTrackServerSideFraudEnabled = delegate.track.isServerSideFraudEnabled
                    val isServiceEnabled = featureFlag.isServiceEnabled
                    // Copies the current fraud-track fields into the domain object passed to the
                    // end track.
                    val data = delegate.track.run {
                        TrackFraudDomain(origin, startTime, status, isEnabled, isFirstEvent, isSent)
                    }
                    val errors: MutableList<String> = ArrayList()
                    val track = validatorTrack.buildValidationEndTrack(
                        flow,
                        transactionInfo,
                        isTimeWindowEnabled,
                        false,
                        null,
                        endTrackIsAppLockToken,
                        useFacetec,
                        authMethod,
                        userTag,
                        sessionTag,
                        reauthStatus,
                        isTrackServerSideFraudEnabled,
                        isServiceEnabled,
                        data
                    )
                    // 0 is reported as user_cancelled, 236 as screenlock_deactivated, and any
                    // other code as error_code_ plus the code, for example 5 gives "error_code_5".
                    when (declarationResultCode) {
                        0 -> {
                            errors.add("user_cancelled")
                            track.withData("result", "error")
                            track.withData("errors", errors)
                        }
                        236 -> {
                            track.withData("result", "error")
                            errors.add("screenlock_deactivated")
                            val sm = ScreenLockManager.instance
                            val isScreenLockEnabled = sm.isScreenLockEnabled()
                            // The device lock on with the app enrolled gives "yes", the device
                            // lock on without enrollment gives "no_applock_security", and the
                            // device lock off gives "no_device_security".
                            val isEnrolled = if (ScreenLockManager.isEnrolledApp()) "yes" else "no_applock_security"
                            track.withData(
                                "screenlock_requested",
                                if (isScreenLockEnabled) isEnrolled else "no_device_security"
                            )
                        }
                        else -> {
                            track.withData("result", "error")
                            errors.add("error_code_" + resultCode)
                            track.withData("errors", errors)
                        }
                    }
                    track.withData("design_flavor", designFlavor)
                    // Sent once per run, after design_flavor is added, whatever the result code.
                    track.send()
                    // With FaceTec, only the first lockout (retryCount 0) starts the timer and
                    // moves retryCount to 1, and later lockouts use the second-attempt scenario.
                    // Without FaceTec, the timer starts on every lockout.
                    if (declarationResultCode == 7) {
                        val scenario = if (isFaceTecEnabled()) {
                            if (retryCount == 0) {
                                timer?.start()
                                retryCount++
                                LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT
                            } else {
                                LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT
                            }
                        } else {
                            timer?.start()
                            LockoutScenario.LOCKOUT_NO_FACETEC
                        }
                        trackOpening(scenario)
                        appLockActivity.showLockout(scenario)
                        (viewData as AppLockViewDataImpl).helpButtonViewData
                        appLockActivity.showHelpButton(HelpButtonViewDataImpl(0, 35842))
                    } else if (declarationResultCode == 0) {
                        // Because of short-circuit evaluation, attemptCount grows only when
                        // shouldShowFallback() is true. The fallback shows only when that count
                        // reaches exactly 2 and scoring is done, so a third cancellation makes it
                        // 3 and does not match.
                        if (shouldShowFallback() && ++attemptCount == 2 && delegate.scoringDone) {
                            showFacetecFallback()
                        }
                    } else if (pendingRetry) {
                        pendingRetry = false
                        showLockScreen(false)
                    }
                }
                // Runs for every result that did not end the activity early, after the controller
                // updates above.
                activity.controller.delegate.collectPPData(activity.ppDataListener)
                activity.bindClickListeners()
            }
        }
    }
}
