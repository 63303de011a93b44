/*
 * Decides what happens once challenge info arrives. If the skip conditions hold,
 * handleChallengeInfo marks the request with "skip_login_ifpe" and finishes the challenge without
 * a prompt. Otherwise it re-enables the button and lets the activity update its view and
 * authenticate.
 */
package com.quanerex.android.security.security_preferences.challenge

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeInfo
import com.quanerex.android.security.security_preferences.service.ChallengeSignatureService

class ScreenLockChallengeInfoHandler(
    val callback: ChallengeInfoCallback,
    val presenter: ScreenLockChallengePresenter,
    val screenLockManager: ScreenLockManager,
    val slServerSideService: ChallengeSignatureService
) {
    fun handleChallengeInfo(screenlockChallengeInfo: ScreenlockChallengeInfo) {
        val isReauthenticateFlow = screenlockChallengeInfo.isReauth
        if (shouldFinishIfPE(isReauthenticateFlow)) {
            presenter.request.setScreenlockMethodUsed("skip_login_ifpe")
            validateChallengeInfo()
        } else {
            // Reaches the activity through the ChallengeInfoCallbackImpl presenter, not through
            // the presenter field.
            val activity = (callback as ChallengeInfoCallbackImpl).presenter.activity
            activity.setButtonLoading(false)
            activity.updateViewState()
        }
    }

    // The challenge is skipped only when the server clock is in sync and the app is already enrolled
    private fun shouldFinishIfPE(isReauthenticateFlow: Boolean): Boolean {
        // The conditions are checked left to right with short-circuiting, so migrateEnrolledFlow()
        // runs only when the earlier checks pass. For example, a difference of 2500 ms passes,
        // while 3500 ms, a negative value or null fails.
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_skip_screenlock_challenge_ifpe", false)
            && presenter.serverTimeManager.getServerTimeDifference().let { it != null && it in 0L..THREE_SECONDS_MILLIS }
            && ScreenLockManager.instance.isEnrolledApp
            && ScreenLockManager.instance.migrateEnrolledFlow()
            && !isReauthenticateFlow
    }

    private fun validateChallengeInfo() {
        val activity = (callback as ChallengeInfoCallbackImpl).presenter.activity
        // Loading is cleared here, but finishChallenge sets it again at once while the finish
        // request runs.
        activity.setButtonLoading(false)
        activity.finishChallenge()
    }

    companion object {
        const val THREE_SECONDS_MILLIS: Long = 3000
    }
}
