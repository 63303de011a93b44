/*
 * Tells the page whether the SMS Retriever can be used by checking that Google Play Services is
 * present at least at the version code the linked client library requires. Only
 * ConnectionResult.SUCCESS counts as available. Any other result, such as missing, outdated or
 * disabled services, is returned as an error without logging. A missing context is both logged to
 * CrashReporter and returned as an error.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.actions

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Action implementation that reports whether sms detection (Google Play Services) is available.
 */
class SmsAvailabilityAction : PageNativeActionsApi {

    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT

    override fun getAction() = "sms_detection_is_available"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // A null context from getContext() skips straight to the run block below.
        return (api as WebKitPageNativeActionApi).getContext()?.let { context ->
            val applicationContext = context.applicationContext as Application
            val availability = GoogleApiAvailability.getInstance()

            // The page receives a bare success with no payload, so it reads availability from
            // success versus error alone.
            if (availability.isGooglePlayServicesAvailable(applicationContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
                JsResult.success()
            } else {
                JsResult.error("Auth Challenges (sms_detection_is_available): Google Play Services not available")
            }
        } ?: run {
            val errorMessage =
                "Auth Challenges (sms_detection_is_available): Could not get application context."
            CrashReporter.log(errorMessage)
            JsResult.error(errorMessage)
        }
    }

    override fun getActionContext() = actionContext
}
