/*
 * Forwards a legacy registration deeplink: it logs the incoming path as a tracking event, swaps
 * the Uri's authority for "registration-legacy" while keeping scheme, path and query, and launches
 * the result with a fade animation before finishing. A missing data Uri and a target no activity
 * can handle both end on the base error screen, with step ids 40 and 41.
 */
package com.quanerex.android.hub.ui.activity

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.hub.commons.utils.hubError
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.hub.R
import com.quanerex.android.hub.tracking.AnalyticsTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.hub.commons.utils.reportHubError
import com.quanerex.android.hub.commons.utils.reportHubException

internal class RegistrationLegacyRedirectActivity : BaseRegistrationLoadingActivity() {

    private val tracker = AnalyticsTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.hub_slide_in_from_right, R.anim.hub_slide_out_to_left)
        try {
            intent.data?.let { uri ->
                val path = uri.path
                // The event is sent before the redirect, so it is logged even if the launch then
                // fails.
                TrackBuilder(TrackType.EVENT, TRACK_PATH)
                    .withData(DATA_KEY_PATH, path)
                    .send()
                uri.buildUpon().authority(AUTHORITY_REGISTRATION_LEGACY).build().also { openRedirect(it) }
            } ?: throw hubError("Hub: Registration Legacy Redirect Activity called with NULL data.")
        } catch (exception: TrackableException) {
            reportHubException(exception)
            errorHandler.reportError(
                container = binding.baseLoadingActivityContainer,
                stepId = 40,
                sourceClass = RegistrationLegacyRedirectActivity::class.java.name
            )
            errorShown = true
        }
    }

    private fun openRedirect(uri: Uri) {
        try {
            val options = ActivityOptions.makeCustomAnimation(
                this,
                R.anim.hub_web_loading_fade_in,
                R.anim.hub_web_loading_fade_out
            )
            // finish runs only if startActivity returns, so a failed launch leaves this screen
            // open to show the error.
            startActivity(SafeIntent(this, uri), options.toBundle())
            finish()
        } catch (anfe: ActivityNotFoundException) {
            errorShown = true
            errorHandler.reportError(
                container = binding.baseLoadingActivityContainer,
                stepId = 41,
                sourceClass = RegistrationLegacyRedirectActivity::class.java.name
            )
            reportHubError("Hub: Registration Legacy Redirect Activity called with uri incorrect.")
        }
    }

    companion object {
        private const val TRACK_PATH = "/register/registration_legacy_redirect/"
        private const val DATA_KEY_PATH = "path"
        private const val AUTHORITY_REGISTRATION_LEGACY = "registration-legacy"
    }
}
