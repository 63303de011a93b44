/*
 * Checks a bug report sent by the page and forwards it to IssueTracker. execute casts the API to
 * WebKitComponentNativeActionApi, reads the arguments through BugArgs and runs checks that store a
 * message in validationError. If that field is set, the message is returned as an error result.
 * Otherwise execute builds a map of labelled extras from type, message, stack trace and, when
 * complete, frontend data with a masked url, then reports it and returns success. Incomplete
 * frontend data triggers a separate report listing the values that were given.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.AccessTokenMatcher
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Component action "track_bug". Reports an error or warning sent by the page to the issue tracker.
 */
internal class TrackBugAction : ComponentNativeAction {

    override fun getAction() = "track_bug"
    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA

    /**
     * Holds the message from the failing checks in execute; when it is non-null, execute returns
     * it as an error instead of reporting.
     */
    private var validationError: String? = null

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The cast throws ClassCastException if a different API implementation is passed in.
        val webkitApi = api as WebKitComponentNativeActionApi
        val bugArgs = BugArgs(request.args)

        // Checks run in order and each failure overwrites validationError, so the last failing
        // check wins: with a null activity and type "info", the type message is returned.
        if (webkitApi.activity == null) {
            validationError = "Activity context is null"
        } else if (!FeatureFlagChecker.isFeatureEnabled("webview_error", false)) {
            validationError = "Error tracking is not enabled."
        }
        val typeStrArg = bugArgs.type

        if (typeStrArg.isNullOrEmpty()) {
            validationError = "The 'type' of the error value must be a 'warning' or 'error'."
        } else {
            // Only the exact lowercase strings "warning" and "error" pass, so "Error" is rejected.
            if (typeStrArg != "warning" && typeStrArg != "error") {
                validationError = "The 'type' of the error value must be a 'warning' or 'error'."
            } else {
                val messageStrArg = bugArgs.message

                if (messageStrArg.isNullOrEmpty()) {
                    validationError = "The 'message' value must be a non empty string."
                }
            }
        }

        // Any non-null validationError ends the call here, before anything is reported.
        validationError?.let { message ->
            return JsResult.error(message)
        }

        // Context extras are used to add extra information to the error.
        val contextExtras = mutableMapOf<String, String?>(
            TYPE_LABEL.second to bugArgs.type,
            MESSAGE_LABEL.second to bugArgs.message
        )

        // The stack trace is added only when the page sent one, and it is not checked for
        // emptiness.
        bugArgs.stackTrace?.let {
            contextExtras += (STACKTRACE_LABEL.second to it)
        }

        // Frontend data is only attached when name, version and url are all present.
        if (bugArgs.frontendName != null && bugArgs.frontendVersion != null && bugArgs.url != null) {
            contextExtras += (FRONTEND_NAME_LABEL.second to bugArgs.frontendName)
            contextExtras += (FRONTEND_VERSION_LABEL.second to bugArgs.frontendVersion)
            contextExtras += (URL_LABEL.second to bugArgs.url?.let { currentUrl ->
                // Masks the access token before the url is reported.
                if (currentUrl.contains("accessToken")) {
                    // Any url containing "accessToken" is rewritten with AccessTokenMatcher's
                    // regex, keeping the first captured group after "accessToken=hidden"; other
                    // urls are reported as given.
                    AccessTokenMatcher.accessTokenRegex.replace(currentUrl, "accessToken=hidden\$1")
                } else {
                    currentUrl
                }
            })
        } else {
            // When some frontend fields are missing, each value that is present is mapped to its
            // argument key and reported as a format problem. The main report below still follows,
            // but without frontend data. If none are present, this report has empty extras.
            val extras = mutableMapOf<String, String>()

            bugArgs.frontendName?.let { extras += (it to FRONTEND_NAME_LABEL.first) }
            bugArgs.frontendVersion?.let { extras += (it to FRONTEND_VERSION_LABEL.first) }
            bugArgs.url?.let { extras += (it to URL_LABEL.first) }

            IssueTracker.report(
                "Provided arguments in the extras has invalid format",
                Exception("Provided arguments in the extras has invalid format"),
                extras
            )
        }

        // The message entry was checked to be non-empty above, so the !! lookups do not fail; the
        // same text serves as the report title and the exception message.
        IssueTracker.report(
            contextExtras[MESSAGE_LABEL.second]!!,
            Exception(contextExtras[MESSAGE_LABEL.second]!!),
            contextExtras.toMap()
        )

        return JsResult.success()
    }

    /**
     * Exposes the request arguments by key: type, message, stacktrace and frontend_name go through
     * Argument, while frontend_version and url are read with optional and default to null.
     */
    internal class BugArgs(args: ActionArgs) {
        val type: String? by args.Argument(TYPE_LABEL.first)
        val message: String? by args.Argument(MESSAGE_LABEL.first)
        val stackTrace: String? by args.Argument(STACKTRACE_LABEL.first)
        val frontendName: String? by args.Argument(FRONTEND_NAME_LABEL.first)
        val frontendVersion: String? by args.optional(FRONTEND_VERSION_LABEL.first, null)
        val url: String? by args.optional(URL_LABEL.first, null)
    }

    companion object {
        /**
         * Each pair holds the argument key the page sends first and the label used in the reported
         * extras second.
         */
        private val TYPE_LABEL = "type" to "Type"
        private val MESSAGE_LABEL = "message" to "Message"
        private val STACKTRACE_LABEL = "stacktrace" to "Stacktrace"
        private val URL_LABEL = "url" to "URL"
        private val FRONTEND_NAME_LABEL = "frontend_name" to "Frontend Name"
        private val FRONTEND_VERSION_LABEL = "frontend_version" to "Frontend Version"
    }
}
