/*
 * Opens tapped links by kind: a URL beginning with "http" opens in KycWebViewActivity, and any
 * other URL is launched as a parsed Uri through SafeIntent. Each tap is first reported as a
 * CHALLENGE/TAP event. If no activity can handle the intent, the error is tracked with the URL and
 * the home deep link from resources is opened instead. Links are drawn without underline.
 */
package com.quanerex.android.remedy.widgets

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remedy.RemedyColorIds
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.core.activities.KycWebViewActivity
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.utils.ChallengeDataProvider

/**
 * Link span custom click behavior, it opens http urls inside the webview activity and any other url as a deep link
 */
class LinkSpan(
    url: String?,
    val context: Context
) : URLSpan(url) {

    override fun onClick(view: View) {
        // A null url does nothing, not even tracking.
        url?.let { url ->
            trackOnClickLabel()
            try {
                // The check is case-sensitive and also matches "https" URLs.
                if (url.startsWith("http")) {
                    context.startActivity(KycWebViewActivity.createIntent(context, url, null, false))
                } else {
                    context.startActivity(SafeIntent(context, Uri.parse(url)))
                }
            } catch (e: ActivityNotFoundException) {
                handleActivityNotFound(context, url)
            }
        }
    }

    private fun handleActivityNotFound(
        context: Context,
        url: String
    ) {
        // Tracks the error and redirects to home
        RemedyTracker.trackErrorWithVerbose(
            context,
            "URL_ERROR",
            "ActivityNotFoundException in LinkSpan for URL: $url"
        )
        // The home deep link is started outside the try, so a failure here is not caught by
        // onClick.
        redirectToHome(context)
    }

    private fun redirectToHome(context: Context) {
        val deepLinkHome = context.getString(
            RemedyResources.remedy_deep_link_home
        )
        val deeplinkUri = Uri.parse(deepLinkHome)
        context.startActivity(
            SafeIntent(context, deeplinkUri)
        )
    }

    /**
     * Underline is turned off after super, which would otherwise switch it on.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.linkColor = RemedyColorIds.ui_components_primary_color
        ds.isUnderlineText = false
    }

    /**
     * Gathers the component name, flow id, initiative, challenge id and link from the config
     * provider into the event's properties.
     */
    private fun trackOnClickLabel() {
        ChallengeDataProvider.ConfigProvider.run {
            val map = mapOf(
                Pair("component", "linkable_label"),
                Pair("", getInstance(context).getFlowId()),
                Pair("initiative", getInstance(context).getInitiative().getInitiative()),
                Pair("", getInstance(context).getChallengeId()),
                Pair("link", url)
            )
            RemedyTracker.trackEvent("CHALLENGE/TAP", null, map)
        }
    }

    companion object {
        private const val TAG = "LinkableLabel"
    }
}
