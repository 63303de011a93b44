/*
 * Handles an intent whose data URI's last path segment picks between cancelling the login and
 * resolving an external challenge. On cancel it cancels any pending API request, sets
 * loginCancelled, posts a finish event built with false, unsubscribes from the login error topic
 * and calls finishActivities. On completion it hands the full URI string to
 * ExternalChallengeResolver as a ChallengeAnswer. Missing data or an unmatched segment throws
 * TrackableException, which is reported and turned into an error screen.
 */
package com.quanerex.android.login

import android.os.Bundle
import android.view.View
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.tracker.LoginExceptionTracker
import com.quanerex.android.login.tracker.report

/**
 * Activity responsible for handling external challenges.
 * Depending on the last path segment of its data, it completes or cancels the challenge.
 */
internal class LoginExternalHandlerActivity : AbstractChallengeActivity() {
    private val exceptionTracker = LoginExceptionTracker()

    override fun startEnterTransition() {
        overridePendingTransition(R.anim.login_activity_fade_in_without_scaling, R.anim.login_activity_fade_out_without_scaling)
    }

    override fun showLoading() {
        // Do nothing
    }

    /**
     * Ending the loading state finishes this activity rather than hiding a view.
     */
    override fun hideLoading() {
        finish()
    }

    override fun parseChallengeResponse(bundle: Bundle?) {
        // Do nothing
    }

    override fun buildTrackingData(): Map<String, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView(null, R.layout.login_external_activity_layout, null)
        // The layout's progress bar is hidden at once, and showLoading never shows it.
        findViewById<View>(R.id.login_external_progress_bar).visibility = View.GONE
        try {
            val data = intent.data
                ?: throw TrackableException("Login: Intent data for LoginExternalHandlerActivity was null")
            // A URI without path segments is mapped to an empty string so the when has a non-null
            // subject.
            when (data.lastPathSegment ?: "") {
                LoginExternalHandlerPath.CANCEL.pathName -> {
                    val loginManager = LoginManager.getInstance()
                    // Any in-flight request is cancelled first; a null pendingRequest means none
                    // is pending and is skipped.
                    loginManager.apiClient.pendingRequest?.cancel()
                    loginManager.loginCancelled = true
                    loginManager.postEvent(loginManager.eventProvider.buildFinishEvent(false), null)
                    loginManager.dispatcherData.unsubscribe("login_error_event_topic", loginManager)
                    loginManager.finishActivities()
                }
                LoginExternalHandlerPath.COMPLETE_CHALLENGE.pathName -> {
                    // The entire URI string, including any query part, is wrapped as the answer,
                    // not just the segment.
                    val uri = ChallengeAnswer(data.toString())
                    ExternalChallengeResolver(application).resolveChallenge(uri)
                }
                else -> throw TrackableException("Login: LoginExternalHandlerActivity called with invalid data path.")
            }
        } catch (e: TrackableException) {
            // Only TrackableException is caught here; any other exception propagates out of
            // onCreate.
            e.report()
            launchErrorScreen(LoginRequestException(LoginExceptionCode.HANDLER_EXTERNAL_CHALLENGE_ERROR, e.message))
        }
    }
}
