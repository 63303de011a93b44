/*
 * Shares a page-supplied URL and optional title through the system chooser. It is gated by the
 * cx_share_enabled flag, and both the URL and the last loaded page URL recorded by
 * UrlTrackingInterceptor must match an allowlist of hosts. The page gets an error result when the
 * flag is off or either URL fails the check.
 */
package com.quanerex.android.melichat.melichat_android.utils.share

import android.content.Intent
import android.net.UrlQuerySanitizer
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ShareAction : PageNativeActionsApi {
    override fun getActionContext(): NativeActionContext = NativeActionContext.SHARE_CONTEXT
    override fun getAction(): String = ACTION_SHARE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val nativeActionApi = api as WebKitPageNativeActionApi
        val context = nativeActionApi.context
        var result: Any? = JsResult.error("share feature is disabled by flag")

        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_KEY, DEFAULT_VALUE)) {
            // A missing argument becomes the string "null" here, which is why the title is
            // compared against "null" below.
            val title: String = request.args["title"].toString()
            val notificationUrl: String = request.args["url"].toString()
            val url = UrlQuerySanitizer.getAllIllegal().sanitize(notificationUrl)
            // 7 = SPACE_OK | OTHER_WHITESPACE_OK | NON_7_BIT_ASCII_OK
            val customTitle = UrlQuerySanitizer.IllegalCharacterValueSanitizer(7).sanitize(title)
            val urlPattern: Regex =  Regex("^https?://(www|chat)\\.marketplace\\.example.*|^https?://(www|chat)\\.payments\\.example.*|^http(s)?://short\\.example.*", RegexOption.IGNORE_CASE)
            // lastUrl starts empty and is null after a load without a URL, and neither matches, so
            // sharing fails until a matching page has finished loading.
            val isValidUrl = url.matches(urlPattern) && UrlTrackingInterceptor.lastUrl.toString().matches(urlPattern)

            result = if (isValidUrl) {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                // Without a title the text is just the URL; with one it is the title, a newline,
                // then the URL.
                if (customTitle != "null") {
                    share.putExtra(Intent.EXTRA_TEXT, "$customTitle\n$url")
                } else {
                    share.putExtra(Intent.EXTRA_TEXT, url)
                }
                share.type = "text/plain"
                // Wrapping the intent in a chooser with a null title makes the system show its app
                // picker for the plain-text share.
                context.startActivity(Intent.createChooser(share, null))
                JsResult.success()
            } else {
                JsResult.error("invalid argument")
            }
        }

        return result
    }

    companion object {
        const val ACTION_SHARE = "cx_mobile_share"
        const val FEATURE_FLAG_KEY = "cx_share_enabled"
        const val DEFAULT_VALUE = false
    }
}
