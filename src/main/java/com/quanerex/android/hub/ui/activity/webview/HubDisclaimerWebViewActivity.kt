/*
 * Same web page host as its parent, but with a shorter default set: only the transparent
 * container, the url (reported when missing or empty), a back-style left button and no
 * authentication are ensured, while the title, bar color and web-title defaults are left out.
 */
package com.quanerex.android.hub.ui.activity.webview

import com.quanerex.android.hub.commons.utils.reportHubError
class HubDisclaimerWebViewActivity : HubAbstractWebViewActivity() {

    override fun addDefaultParameters() {

        ensureIntentQueryParameter("container_transparent", "true")

        intent.data?.getQueryParameter("url")?.ifEmpty { null }.let {

            if (it == null)
                reportHubError("Hub: Empty or NULL url received for WebView Landing.")
            ensureIntentQueryParameter("url", it ?: "")
        }

        ensureIntentQueryParameter("bar_left_button_style", "back")

        ensureIntentQueryParameter("authentication_mode", "none")
    }
}
