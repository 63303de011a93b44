/*
 * Handles an incoming link carrying "code" and optional "template_version" query parameters, and
 * finishes straight away in every branch. When a code is present and a capability is registered,
 * it brings that email validation web view back to the front. It then passes the code to the page
 * through the script bridge that the web view's BridgeWebViewAction stored earlier. If that bridge
 * was never stored, the failure is reported and an error view is drawn inside the web view
 * activity. With no code or no capability, it opens the magic link error screen instead.
 */
package com.quanerex.android.authchallenges.emailvalidation.capabilities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.commons.tracking.TrackingDispatcher
import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity
import com.quanerex.android.authchallenges.commons.ui.errorHandler.ErrorViewHelper
import com.quanerex.android.authchallenges.emailvalidation.ui.EVWebViewActivity
import com.quanerex.android.authchallenges.phonevalidation.tracking.magiclink.MagicLinkTrackingProvider
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.authchallenges.databinding.TransparentActivityBinding

class EVCompletionCodeListener : AuthChallengesBaseActivity(R.layout.authchallenges_activity_transparent) {

    private val binding by lazy { TransparentActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The template may be absent; a null value is still put into the map sent to the page.
        val template = intent.data?.getQueryParameter("template_version")
        val code = intent.data?.getQueryParameter("code")
        // Null when nothing is registered or the reference yields nothing, which sends the flow to
        // the error screen.
        val capability = CapabilityRegistry.capabilityReference?.get()
        if (code != null && capability != null) {
            // Only TrackableException is caught below, so a capability of another type would crash
            // here.
            val evWebViewActivity = capability as EVWebViewActivity
            // Brings the waiting web view back to the front and hands it the received code
            val intent = SafeIntent(evWebViewActivity, Uri.parse("mercadopago://email_validation/"))
            // These flags reuse the existing web view instance and move it forward instead of
            // stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            try {
                val resultMap =
                    hashMapOf("code" to code, "template_version" to template)
                // A null bridge means the page never invoked "bridge_webview" with true.
                val scriptBridge = evWebViewActivity.bridgeWebViewAction.scriptBridge
                    ?: throw TrackableException(
                        "Auth challenges: execute JS method called without initialize bridge native action"
                    )
                scriptBridge.callWebViewMethod(
                    resultMap,
                    "magicLinkCodeSent"
                )
                // Cleared only after a successful call, so a second link for the same session
                // takes the error branch.
                CapabilityRegistry.capabilityReference = null
                TrackingDispatcher.trackEvent(MagicLinkTrackingProvider())
            } catch (e: TrackableException) {
                CrashReporter.report(e)
                // The error is drawn in the web view activity's container because this activity
                // finishes right after.
                val screen = EVWebViewActivity::class.java.name
                ErrorViewHelper.showErrorView(
                    evWebViewActivity.errorHandler,
                    evWebViewActivity.binding.webkitPageContainer,
                    1,
                    e,
                    screen,
                    null
                )
            }
        } else {
            startActivity(SafeIntent(this, Uri.parse("mercadopago://email_validation/magic_link_error")))
        }
        finish()
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun getErrorContainer(): ViewGroup = binding.authchallengesUserContent

    companion object {
        const val DEFAULT_CODE = 0
    }
}
