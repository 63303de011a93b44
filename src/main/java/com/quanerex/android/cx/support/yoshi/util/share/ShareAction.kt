/*
 * Handles the cx_mobile_share page action by opening the Android share chooser with a url and an
 * optional title supplied by the page. execute first checks the cx_share_enabled flag, then
 * sanitizes both arguments and passes the url to validate. validate requires both the shared url
 * and the URL last recorded by LoadedUrlInterceptor to match the same host pattern. Only then is a
 * text/plain ACTION_SEND intent started through a chooser; each refusal returns JsResult.a with a
 * reason string.
 */
package com.quanerex.android.cx.support.yoshi.util.share

import android.content.Intent
import android.net.UrlQuerySanitizer
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * This calls Android share screen
 */
class ShareAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getAction(): String = "cx_mobile_share"
    override fun getActionContext(): NativeActionContext = NativeActionContext.d

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // The cast throws if the page hands over any other WebKitNativeApi type.
        val nativeActionApi = api as WebKitPageNativeActionApi
        val activity = nativeActionApi.f()

        return if (FeatureFlagChecker.isFeatureEnabled(FLAG_SHARE, FLAG_DEFAULT)) {
            val args = request.args
            // A missing url arrives as the text "null", which cannot match the host pattern, so it
            // is rejected.
            val url = UrlQuerySanitizer.getAllIllegal().sanitize(args["url"].toString())
            // 7 keeps spaces, other whitespace and non-ASCII characters of the title
            val title = UrlQuerySanitizer.IllegalCharacterValueSanitizer(7).sanitize(args["title"].toString())
            if (validate(url)) {
                Intent().apply {
                    action = Intent.ACTION_SEND

                    // A missing title also becomes the text "null", so then only the url is
                    // shared; a literal title of "null" is handled the same way.
                    if ("null" != title)
                        putExtra(Intent.EXTRA_TEXT, "$title\n$url")
                    else
                        putExtra(Intent.EXTRA_TEXT, url)

                    type = "text/plain"
                }
                    .let { Intent.createChooser(it, null) }
                    .let { activity.startActivity(it) }
                    .let { JsResult.b() }
            } else JsResult.a("invalid argument")
        } else JsResult.a("share feature is disabled by flag")
    }

    // Both the shared link and the page currently loaded must belong to an allowed host
    private fun validate(url: String): Boolean =
        url.matches(META_LINK_VALIDATION_REGEX) &&
            LoadedUrlInterceptor.getLoadedUrl().matches(META_LINK_VALIDATION_REGEX)

    companion object {
        private const val FLAG_DEFAULT = false
        private const val FLAG_SHARE = "cx_share_enabled"
        private val META_LINK_VALIDATION_REGEX =
            Regex("^(https?://(www|shopchat)\\.shop(one|two)\\.example|https?://(www|shopchat)\\.paysite\\.example|http(s)?://short(pay|shop)\\.example)(:\\d+)?([/?#].*)?", RegexOption.IGNORE_CASE)
    }
}
