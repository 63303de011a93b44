/*
 * Turns a Linkable into a SafeIntent. Links starting with http are wrapped in an app URI whose
 * scheme comes from a string resource and whose authority chooses between the webview and the
 * in-app browser. Any other non-empty link is parsed and opened as it is. The link's intent flags
 * and bundle are then copied onto the intent, and an empty link yields null.
 */
package com.quanerex.android.user_blocker.utils

import android.content.Context
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.user_blocker.StringResources
import com.quanerex.android.user_blocker.models.Linkable

object LinkIntentBuilder {

    /**
     * Reused by every call; each call overwrites the same four keys before copying them into the
     * URI.
     */
    private val webviewParams = mutableMapOf<String, String>()

    /**
     * Crea el intent para abrir el link. Los links http se abren en un webview
     * o en el in-app browser; el resto se abre como deeplink.
     */
    fun createIntent(context: Context, linkable: Linkable): SafeIntent? {
        var safeIntent: SafeIntent?
        if (linkable.link.isNotEmpty()) {
            // Any link that starts with http, including https, takes this branch.
            safeIntent = if (linkable.link.startsWith("http")) {
                val link = linkable.link
                var authority = "in-app-browser"
                val uri = Uri.parse(link)
                // Only URLs the webkit helper accepts open in the webview; all others fall back to
                // the in-app browser.
                if (WebKitUrlHelper.isSafeWebUrl(uri)) {
                    authority = "webview"
                }

                val uriBuilder =
                    Uri.Builder().scheme(
                        context.getString(
                            StringResources.user_blocker_webview_scheme
                        )
                    )
                        .authority(authority)
                        .path("/")
                        .build()
                        .buildUpon()

                webviewParams["url"] = link
                webviewParams["webkit-engine"] = "2"
                val stringResources = StringResources.user_blocker_webview_topbar_color
                webviewParams["topbar_color"] = context.getString(stringResources)
                val stringResources2 = StringResources.user_blocker_webview_action_bar_color
                webviewParams["bar_color"] = context.getString(stringResources2)

                uriBuilder.clearQuery()
                // The original link travels as the url query parameter and is encoded by
                // appendQueryParameter.
                for (entry in webviewParams.entries) {
                    uriBuilder.appendQueryParameter(entry.key, entry.value)
                }

                val build = uriBuilder.build()
                SafeIntent(context, build)
            } else {
                val parse = Uri.parse(linkable.link)
                SafeIntent(context, parse)
            }

            // Zero means there are no flags to add.
            if (linkable.intentFlags != 0) {
                safeIntent.addFlags(linkable.intentFlags)
            }
            if (linkable.bundleExtra != null) {
                safeIntent.putExtra("extra_bundle_linkable", linkable.bundleExtra)
            }

            return safeIntent
        }
        return null
    }
}
