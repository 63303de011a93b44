package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.tracker.LoginExceptionTracker
import com.quanerex.android.login.tracker.report

/**
 * Activity responsible for opening an external challenge and waiting for its result.
 * Will receive a `deeplink` parameter containing the URI to open.
 * When the external app completes its challenge, it comes back to this activity just to resolve its result.
 */
internal class LoginExternalLauncherActivity : AbstractChallengeActivity() {
    private val exceptionTracker = LoginExceptionTracker()
    /**
     * Saved across recreation so the external app is launched only once per flow.
     */
    private var flowLaunched: Boolean = false


    override fun showLoading() {
        // Do nothing
    }

    override fun buildTrackingData(): Map<String, Any>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code for the external request closes this screen.
        if (requestCode == EXTERNAL_CHALLENGE_REQUEST_CODE) {
            // When the external app returns its result, we finish the process and therefore, this activity.
            overridePendingTransition(R.anim.login_activity_fade_in, R.anim.login_activity_slide_out_right)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView(null, R.layout.login_external_activity_layout, null)
        if (savedInstanceState != null) {
            flowLaunched = savedInstanceState.getBoolean(FLOW_LAUNCHED)
        }
        // After recreation with the flow already launched, the screen only waits for
        // onActivityResult.
        if (!flowLaunched) {
            try {
                val deeplink = intent.getParcelableExtra<Uri>(PROXY_EXTERNAL_CHALLENGE_DEEPLINK)
                    ?: throw TrackableException("Login: LoginExternalLauncherActivity's intent didn't have a deep link extra.")
                startActivityForResult(SafeIntent(this, deeplink), EXTERNAL_CHALLENGE_REQUEST_CODE)
                // Set only after startActivityForResult returns, so a failed launch leaves it
                // false.
                flowLaunched = true
            } catch (e: TrackableException) {
                e.report()
                launchErrorScreen(LoginRequestException(LoginExceptionCode.OPEN_EXTERNAL_CHALLENGE_ERROR))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(FLOW_LAUNCHED, flowLaunched)
        super.onSaveInstanceState(outState)
    }

    /**
     * Helper object containing activity's constants.
     */
    companion object {
        private const val PROXY_EXTERNAL_CHALLENGE_DEEPLINK = "deeplink"
        /**
         * Lets onActivityResult tell the external challenge's result apart from other requests.
         */
        private const val EXTERNAL_CHALLENGE_REQUEST_CODE = 789
        private const val FLOW_LAUNCHED = "FLOW_LAUNCHED"
    }
}
