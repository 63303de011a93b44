/*
 * Handles the page's share action: execute forwards the request to runShare, which reads url,
 * text, title and files through ShareRequestArgs. It rejects a request with no content, then
 * checks that the share API and an activity are available. It then calls shareContent and turns a
 * ShareError result into a JsError; any other result is reported as success. Each file string is
 * split into a ShareFile holding an optional MIME type and the base64 payload.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.share

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsError
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model.ShareArguments
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model.ShareResult
import com.quanerex.android.mlwebkit.pagenativeactions.api.shareContent
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.utils.DataUrlPatterns
import com.quanerex.android.mlwebkit.utils.ShareFile

internal class ShareNativeAction : ComponentNativeAction {

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override fun getAction(): String = SHARE_ACTION

    /**
     * Requires api to be a WebKitComponentNativeActionApi, because the `as` cast throws on null or
     * on any other type.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi?): JsResult {
        return runShare(request, api as WebKitComponentNativeActionApi)
    }

    suspend fun runShare(
        request: NativeActionRequest,
        api: WebKitComponentNativeActionApi,
    ): JsResult {
        val requestArguments = ShareRequestArgs(request.args)
        val shareApi = api.getShareApi()
        val activity = api.activity

        val files = requestArguments.files

        // Content is checked before the platform dependencies, so an empty request returns
        // DataError even when the share API is missing. An empty files list counts as absent, the
        // same as null.
        if (requestArguments.url == null && requestArguments.text == null && files.isNullOrEmpty()) {
            return JsResult {
                error(JsError(
                    name = "DataError",
                    message = "At least one of url, text or files must be provided",
                    code = 5,
                ))
            }
        }

        if (shareApi == null) {
            return JsResult {
                error(JsError(
                    name = "UnknownError",
                    message = NativeApiTags.shareApiTag,
                    code = 5,
                ))
            }
        }
        if (activity == null) {
            return JsResult {
                error(JsError(
                    name = "UnknownError",
                    message = NativeApiTags.activityContextTag,
                    code = 5,
                ))
            }
        }

        // The action name is passed as the share context.
        val shareResult = shareApi.shareContent(
            ShareArguments(
                title = requestArguments.title,
                url = requestArguments.url,
                text = requestArguments.text,
                files = files,
                shareStrContext = SHARE_ACTION,
            ),
            activity,
        )

        // Only ShareError is mapped to a failure; every other ShareResult subtype returns success.
        return when (shareResult) {
            is ShareResult.ShareError -> JsResult {
                error(JsError(
                    name = shareResult.name,
                    message = shareResult.message,
                    code = 5,
                ))
            }

            else -> JsResult.success()
        }
    }

    internal class ShareRequestArgs(args: ActionArgs) {
        val url: String? by args.Delegate("url")
        val text: String? by args.Delegate("text")
        val title: String? by args.Delegate("title")
        private val _files: List<String>? by args.Delegate("files")
        /**
         * Computed once, when the object is built. The MIME type is group 1 of dataUrlRegex, and
         * the payload is everything after ";base64,". For a string without that marker,
         * substringAfter returns the whole string as base64.
         */
        val files = _files?.map {
            // Mime type captured from the data URL, if present
            val regexResult = try {
                DataUrlPatterns.dataUrlRegex.find(it)?.groups?.get(1)?.value
            } catch (e: IndexOutOfBoundsException) {
                null
            }
            ShareFile(
                mimetype = regexResult,
                base64 = it.substringAfter(";base64,"),
            )
        }
    }

    companion object {
        /**
         * Returned by getAction and sent as shareStrContext.
         */
        private const val SHARE_ACTION = "wk:share"
    }
}
