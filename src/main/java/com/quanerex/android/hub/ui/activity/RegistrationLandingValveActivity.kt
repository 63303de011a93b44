/*
 * Acts as a pass-through screen for registration: it reads the contextual flow and parameters from
 * the launching Uri, wraps a hub registration URL inside a webview deeplink, launches it and
 * finishes itself. buildRedirectUri chooses between the splitter and landing hub paths and adds
 * styling query parameters, so it must run after onCreate has filled contextualFlow and
 * contextualParameters. A TrackableException raised on the way is reported and shown on the base
 * error screen instead of redirecting.
 */
package com.quanerex.android.hub.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.hub.commons.utils.hubError
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.hub.commons.utils.RestylingFlags
import com.quanerex.android.hub.data.HubDataStore
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.deeplink.DeeplinkSchemes
import com.quanerex.android.hub.deeplink.url.DeeplinkUrl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.hub.commons.utils.reportHubException

internal class RegistrationLandingValveActivity : BaseRegistrationLoadingActivity() {

    private val dataHelper = HubDataStore()
    /**
     * Starts as "normal" and is replaced only in onCreate; this field and contextualParameters
     * feed every DeeplinkUrl built in buildRedirectUri.
     */
    private var contextualFlow: String = FLOW_NORMAL

    private var contextualParameters: ContextualParameters = ContextualParameters(null, null)
    private val deepLinkHelper = DeeplinkSchemes()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The lambda yields Unit, so the elvis throw fires only when the intent carries no
            // data Uri.
            intent.data?.let {
                contextualFlow = e4.d(it, CONTEXTUAL_FLOW, FLOW_NORMAL)
                contextualParameters = h4.b(it)
            } ?: throw hubError("Hub: RegistrationLandingValveActivity called with NULL data.")

            val uri = buildRedirectUri()

            SafeIntent(this, uri).apply {
                // FLAG_ACTIVITY_FORWARD_RESULT passes any result this screen's caller expects on
                // to the launched screen, since this one finishes right away.
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            }.also {
                startActivity(it)
                finish()
            }
        } catch (exception: TrackableException) {
            reportHubException(exception)
            errorHandler.reportError(
                container = binding.baseLoadingActivityContainer,
                stepId = 1,
                exceptionMessage = "Hub: RegistrationLandingValveActivity onCreate fail.",
                sourceClass = RegistrationLandingValveActivity::class.java.name
            )
            errorShown = true
        }
        // Runs after both success and failure and suppresses the transition animation for this
        // screen.
        overridePendingTransition(0, 0)
    }

    private fun buildRedirectUri(): Uri {
        // Splitter webview, only when its feature flag is on
        when (FeatureFlagChecker.isFeatureEnabled("is_registration_v3_webview_splitter_enabled", false)) {
            true -> DeeplinkUrl("/hub/registration/splitter", contextualFlow, FLOW_PF, contextualParameters)
            false -> null
        }?.buildUri()?.let { hubUri ->
            Uri.parse("mercadopago://registration/landing/pf/webview").buildUpon().apply {
                appendQueryParameter("url", hubUri.toString())
                if (RestylingFlags.isRestylingEnabled()) {
                    appendQueryParameter("bar_visibility", "gone")
                    appendQueryParameter("status_bar_color", "FFFFFF")
                }
            }.build().also { return it }
        }

        // Default path; unlike the splitter branch, it adds only bar_visibility when restyling is
        // on.
        return DeeplinkUrl("/hub/registration/landing", contextualFlow, FLOW_PF, contextualParameters)
            .buildUri().let { hubUri ->
                Uri.parse("mercadopago://registration/landing/pf/webview").buildUpon().apply {
                    appendQueryParameter("url", hubUri.toString())
                    if (RestylingFlags.isRestylingEnabled()) {
                        appendQueryParameter("bar_visibility", "gone")
                    }
                }.build()
            }
    }

    companion object {
        private const val FLOW_NORMAL = "normal"
        private const val FLOW_PF = "pf"
        private const val CONTEXTUAL_FLOW = "contextual"
    }
}
