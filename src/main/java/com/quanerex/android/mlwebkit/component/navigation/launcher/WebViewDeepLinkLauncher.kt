package com.quanerex.android.mlwebkit.component.navigation.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig

/**
 * Opens a web URL in a WebView screen of the app, through the app's webview deeplink
 * ("<app schema>://webview/?url=<url>").
 */
class WebViewDeepLinkLauncher(
    private val context: Context,
    private val appConfig: WebkitComponentAppConfig
) {
    /**
     * Throws [ActivityNotFoundException] when the app has no schema configured or no screen takes
     * the deeplink.
     */
    fun openWebViewDeeplink(uri: Uri) {
        val appSchema = appConfig.appSchema
        if (appSchema.isNullOrEmpty()) {
            throw ActivityNotFoundException("No app schema configured to open $uri in a WebView")
        }
        val deeplink = Uri.Builder()
            .scheme(appSchema)
            .authority(WEBVIEW_HOST)
            .path("/")
            .appendQueryParameter(URL_PARAM, uri.toString())
            .build()
        val intent = Intent(Intent.ACTION_VIEW, deeplink).apply {
            setPackage(context.packageName)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private const val WEBVIEW_HOST = "webview"
        private const val URL_PARAM = "url"
    }
}
