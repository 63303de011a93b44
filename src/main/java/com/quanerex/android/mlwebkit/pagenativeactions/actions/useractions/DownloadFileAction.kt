/*
 * Serves a page's native file-download request: it reads the request arguments through
 * DownloadFileArgs, checks that the needed host APIs exist, and then validates authentication, the
 * URL, the file name and the MIME type. If these pass, it asks for write-storage permission behind
 * a forced modal, then suspends until the download handler from UserActionHandlerRegistry resumes
 * the coroutine through DownloadCallback. Validation and permission failures come back as
 * JsResult.error values rather than exceptions.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsStrings
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.ForcedModalFactory
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.UserActionHandlerRegistry
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OptionsBuilder
import com.quanerex.android.mlwebkit.utils.UrlUtils
import com.quanerex.android.mobile_permissions.permissions.Permission
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DownloadFileAction : ComponentNativeAction {

    /**
     * The cast requires the host to pass a WebKitComponentNativeActionApi; any other
     * WebKitNativeApi throws ClassCastException here.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        downloadFile(request, api as WebKitComponentNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override fun getAction(): String = ACTION_DOWNLOAD_FILE

    private suspend fun downloadFile(request: NativeActionRequest, api: WebKitComponentNativeActionApi): Any {
        val arguments = DownloadFileArgs(request.args)
        val downloadFileHandler = UserActionHandlerRegistry(api)
        val authSessionApi = api.getAuthSessionApi()
        // Stays null when no auth session API exists, which is why the check below compares with
        // != true instead of negating.
        val isAuthenticated = authSessionApi?.isSessionValid()
        // This check runs before the when block, so a missing permissions API is reported ahead of
        // every argument or URL error.
        val permissionsApi = api.permissionsApi
            ?: return JsResult.error(NativeApiTags.permissionsApiTag)
        val urlValidatorApi = api.getUrlValidatorApi()
        val url = arguments.url

        // Branches are tried in order and the first match wins: a request with
        // is_access_token_required true, no session API and a blank url reports the session API
        // error, not the url one.
        val error = when {
            urlValidatorApi == null -> JsResult.error(NativeApiTags.urlValidatorApiTag)
            arguments.isAccessTokenRequired && authSessionApi == null ->
                JsResult.error(NativeApiTags.authenticationSessionApiTag)
            arguments.isAccessTokenRequired && isAuthenticated != true -> JsResult.error("The user is not authenticated.")
            url.isNullOrBlank() -> JsResult.error("The 'url' cannot be null or empty. Provide a valid url.")
            // Reaching this branch means urlValidatorApi is non-null and url is non-blank, so both
            // smart-cast; the URL must pass both the static check and the validator.
            !UrlUtils.isValidUrl(url) || !urlValidatorApi.isValidUrl(url) ->
                JsResult.error("URL is not valid or not a safe request.")
            arguments.getFileName().isNullOrBlank() -> JsResult.error("The 'file_name' argument cannot be null or empty.")
            arguments.getMimeType().isNullOrBlank() -> JsResult.error("The 'mime_type' argument cannot be null or empty.")
            else -> null
        }
        if (error != null) return error

        // Each text falls back to its string resource on its own, so a permission_message holding
        // only a title still uses the default description; toString accepts non-string map values.
        val (title, message) = arguments.permissionMessage.run {
            val title = this?.get(TITLE) ?: api.getRequiredContext().getString(
                PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_gallery_title,
            )
            val message = this?.get(DESCRIPTION) ?: api.getRequiredContext().getString(
                PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_archive_download_message,
            )
            title.toString() to message.toString()
        }
        val permissionModal = ForcedModalFactory.instance.create(title, message)
        val options = OptionsBuilder.buildOptions(contextActionName = ACTION_DOWNLOAD_FILE)
        val isPermissionGranted = permissionsApi.requestPermission(
            Permission.WriteExternalStorage,
            permissionModal,
            options,
        )
        // A denial returns before any download starts.
        if (!isPermissionGranted) {
            return JsResult.error("Permission not granted.")
        }
        // Turns the callback-based download into this suspend call; the coroutine stays suspended
        // until the continuation held by DownloadCallback is resumed.
        return suspendCancellableCoroutine { cont ->
            try {
                downloadFileHandler.download(arguments, DownloadCallback(cont))
            } catch (e: Exception) {
                // A synchronous exception from download is returned as a successful error result,
                // with a generic message when the exception has none.
                cont.resumeWith(
                    Result.success(
                        JsResult.error(
                            e.message ?: "The file download could not be completed. Try again.",
                        ),
                    ),
                )
            }
        }
    }

    // Each value is read from its current key first and falls back to the legacy one.
    class DownloadFileArgs(val arguments: ActionArgs) {
        val url: String? by arguments.optional(URL)
        /**
         * Defaults to an empty map when the request has no headers.
         */
        val headers: Map<String, Any?> by arguments.optional(emptyMap<String, Any?>(), HEADERS)
        val permissionMessage: Map<String, Any?>? by arguments.optional(PERMISSION_MESSAGE)

        fun getFileName(): String? {
            // Local delegates read the arguments again on every call; file_name wins over
            // contentDisposition whenever it is non-null.
            val value: String? by arguments.optional(FILE_NAME)
            val legacy: String? by arguments.optional(CONTENT_DISPOSITION)
            return value ?: legacy
        }

        fun getMimeType(): String? {
            val value: String? by arguments.optional(MIME_TYPE)
            val legacy: String? by arguments.optional(MIME_TYPE_2)
            return value ?: legacy
        }

        /**
         * The getter is re-evaluated on each access, and downloadFile reads it twice. With
         * is_access_token_required false and isAccessTokenRequired true it returns false, because
         * a non-null current key wins; with neither key present it returns false.
         */
        val isAccessTokenRequired: Boolean
            get() {
                val value: Boolean? by arguments.optional(IS_ACCESS_TOKEN_REQUIRED)
                val legacy: Boolean by arguments.optional(
                    false,
                    IS_ACCESS_TOKEN_REQUIRED_2,
                )
                return value ?: legacy
            }
    }

    companion object {
        /**
         * Returned by getAction to identify this handler, and also passed as the context action
         * name when building the permission request options.
         */
        private const val ACTION_DOWNLOAD_FILE = "wk_download_file"
        private const val URL = "url"
        private const val HEADERS = "headers"
        private const val PERMISSION_MESSAGE = "permission_message"
        private const val FILE_NAME = "file_name"
        private const val CONTENT_DISPOSITION = "contentDisposition"
        private const val MIME_TYPE = "mime_type"
        private const val MIME_TYPE_2 = "mimetype"
        private const val IS_ACCESS_TOKEN_REQUIRED = "is_access_token_required"
        private const val IS_ACCESS_TOKEN_REQUIRED_2 = "isAccessTokenRequired"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
    }
}
