/*
 * Builds a deeplink to the current site's chat web page, opens it in WebkitPageActivity and then
 * closes the calling activity. The base URL is looked up in chatUrls by the site id, and
 * everything runs on the main thread because it starts activities.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile.maxwell

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.site.SiteManager
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MaxwellPdfShareManager(
    private val chatUrls: MaxwellChatUrls,
) {

    private suspend fun navigateToMaxwellChat(activity: Activity, origin: String) {
        withContext(Dispatchers.Main) {
            val siteId = SiteManager.getInstance()?.siteId
            // Falls back to the default chat URL when the site is unknown or has no entry
            val baseUrl = siteId?.let { chatUrls.urls[it] } ?: chatUrls.defaultUrl
            val chatUrl = "$baseUrl/cx/meli-chat?origin=$origin&source_intention=personal_banker&mode=open_keyboard"
            // The chat URL is nested as the url query parameter, so Uri.Builder percent-encodes it
            // instead of merging its parameters into the deeplink's.
            val deeplink = Uri.Builder()
                .scheme("mercadopago")
                .authority("webview")
                .appendPath("")
                .appendQueryParameter("url", chatUrl)
                .appendQueryParameter("bar_visibility", "gone")
                .appendQueryParameter("hides_bottom_bar", "true")
                .appendQueryParameter("loading_mode", "none")
                .build()
            val intent = Intent(activity, WebkitPageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = deeplink
            }
            activity.startActivity(intent)
            // Finishing the caller after the start keeps back navigation from returning to it.
            activity.finish()
        }
    }
}
