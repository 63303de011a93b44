/*
 * Handles the page's "track_bug" request by checking its arguments, collecting labelled extras and
 * reporting the bug through IssueTracker, then answering the page with a JsResult. Failed checks
 * leave a message in errorMessage, which becomes an error result before anything is reported. When
 * the frontend name, version and URL are not all present, a separate report about the malformed
 * extras is filed ahead of the main one.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.security.WebKitFeatureCheckerImpl
import com.quanerex.android.mlwebkit.pagenativeactions.security.SecurityContract
import com.quanerex.android.mlwebkit.pagenativeactions.utils.AccessTokenMatcher
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker

class TrackBugAction2 : PageNativeActionsApi {

    override fun getAction(): String = "track_bug"

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * execute returns an error result whenever this is non-null once its checks have run.
     */
    private var errorMessage: String? = null
    private val featureChecker: Lazy<SecurityContract> =
        lazy { WebKitFeatureCheckerImpl() }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        @Suppress("UnsafeCast") val webApi = api as WebKitPageNativeActionApi
        val args = TrackBugArgs(request.args)
        if (webApi.getActivityContext() == null) {
            errorMessage = "Activity context is null"
        } else if (!featureChecker.value.isFeatureEnabled("webview_error")) {
            errorMessage = "Error tracking is not enabled."
        }
        // The type and message checks below run after the context and feature checks and overwrite
        // their message, so the argument error is what the page sees when both kinds fail.
        val type = args.type
        // Only the exact lowercase strings "warning" and "error" pass; "Error" fails.
        if (type.isNullOrEmpty() || (type != "warning" && type != "error")) {
            errorMessage = "The 'type' of the error value must be a 'warning' or 'error'."
        } else if (args.message.isNullOrEmpty()) {
            errorMessage = "The 'message' value must be a non empty string."
        }
        val failure = errorMessage
        if (failure != null) {
            return JsResult.error(failure)
        } else {
            // Extras are keyed by display label, e.g. "Type" → "error" and "Message" → the page's
            // text.
            val extras = mutableMapOf(typeField.second to args.type,
                messageField.second to args.message)
            val stacktrace = args.stackTrace
            stacktrace?.let { extras += (stackTraceField.second to it) }
            when {
                // The frontend fields and URL are added only as a complete set; if any one is
                // null, none of them goes into the extras.
                args.frontendName != null &&
                    args.frontendVersion != null &&
                    args.url != null -> {
                    extras += (frontendNameField.second to args.frontendName)
                    extras += (frontendVersionField.second to args.frontendVersion)

                    // Masks the access token before the URL is reported
                    extras += (urlField.second to args.url?.let { url ->
                        if (url.contains("accessToken")) {
                            // Because the dollar sign is escaped, Regex.replace sees $1 as a group
                            // reference and keeps whatever the regex's first group matched after
                            // "accessToken=hidden".
                            AccessTokenMatcher.accessTokenRegex.replace(url, "accessToken=hidden\$1")
                        } else {
                            url
                        }
                    })
                }
                else -> {
                    // Each supplied value becomes the key and its argument name the value, e.g.
                    // frontend_name "shop" gives "shop" → "frontend_name".
                    val debugMessage: MutableMap<String, String> = mutableMapOf()
                    args.frontendName?.let { debugMessage[it] = frontendNameField.first }
                    args.frontendVersion?.let { debugMessage[it] = frontendVersionField.first }
                    args.url?.let { debugMessage[it] = urlField.first }
                    IssueTracker.report(
                        "Provided arguments in the extras has invalid format",
                        Exception("Provided arguments in the extras has invalid format"),
                        debugMessage
                    )
                }
            }
            // The !! holds because reaching this branch means the message check passed. The same
            // message serves as both the report title and the exception text.
            IssueTracker.report(
                extras[messageField.second]!!,
                Exception(extras[messageField.second]!!),
                extras.toMap()
            )
            return JsResult.success()
        }
    }

    @Suppress("detekt.UselessPostfixExpression")
    private class TrackBugArgs(args: ActionArgs) {
        val type: String? by args.ArgsDelegate(typeField.first)
        val message: String? by args.ArgsDelegate(messageField.first)
        val stackTrace: String? by args.ArgsDelegate(stackTraceField.first)
        val frontendName: String? by args.ArgsDelegate(frontendNameField.first)
        /**
         * frontend_version and url are read through optional with a null default, unlike the other
         * four fields.
         */
        val frontendVersion: String? by
            args.optional(frontendVersionField.first, null)
        val url: String? by args.optional(urlField.first, null)
    }

    /**
     * In each pair, first is the key read from the request arguments and second is the label used
     * in the reported extras.
     */
    companion object {
        private val typeField = Pair("type", "Type")
        private val messageField = Pair("message", "Message")
        private val stackTraceField = Pair("stacktrace", "Stacktrace")
        private val urlField = Pair("url", "URL")
        private val frontendNameField = Pair("frontend_name", "Frontend Name")
        private val frontendVersionField = Pair("frontend_version", "Frontend Version")
    }
}
