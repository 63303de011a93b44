package com.quanerex.android.mlwebkit.component.navigation.launcher

import android.content.Context
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.inappbrowser.InAppBrowserActivity
import java.net.URLEncoder

class InAppBrowserLauncher(
    private val context: Context,
    private val config: WebkitComponentConfig,
    private val appConfig: WebkitComponentAppConfig
) {

    companion object {
        private const val WEBKIT_IN_APP_BROWSER_SCHEMA = "%s://in-app-browser/?url=%s"
        private const val UTF_8 = "utf-8"
    }

    /**
     * Builds an intent for the "in app browser" feature.
     * The url is decoded and encoded again for multi-level encoded urls.
     */
    fun buildInAppBrowserIntent(uri: Uri): SafeIntent {
        // build an uri for our in app browser feature
        return SafeIntent(context).apply {
            val appSchema = appConfig.appSchema

            // decode url with "%" pattern, at most 3 times
            var urlToOpen = uri.toString()
            val decodePattern = "%[0-9a-fA-F]{2}".toRegex()
            // At most three passes, stopping once no %XX escape remains. Example: "a%253A" gives
            // "a%3A", then "a:". A fourth escape level would stay encoded.
            for (i in 3 downTo 1) {
                if (!decodePattern.containsMatchIn(urlToOpen)) break
                urlToOpen = Uri.decode(urlToOpen)
            }

            // encode url once
            urlToOpen = URLEncoder.encode(urlToOpen, UTF_8)

            val inAppBrowserUri = Uri.parse(
                WEBKIT_IN_APP_BROWSER_SCHEMA.format(
                    appSchema,
                    urlToOpen
                )
            )
            data = inAppBrowserUri

            // The explicit class targets InAppBrowserActivity whatever scheme the data uri has.
            setClass(context, InAppBrowserActivity::class.java)
        }
    }

}
