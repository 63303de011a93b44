/*
 * Lets the page switch attachment support on or off for the current view. The boolean "attachment"
 * argument is read from the request and applied through the view's configure block, and the call
 * always reports success.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.settings

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * With the defaults the action is registered as "attachment" in the PAGE context. The same code
 * can serve another name or context.
 */
internal class AttachmentAction(
    private val action: String = "attachment",
    private val actionContext: NativeActionContext = NativeActionContext.PAGE,
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        toSetEnableAction(request, api as WebKitPageNativeActionApi)

    private fun toSetEnableAction(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        val args = AttachmentArgs(request.args)
        val attachment = args.attachment
        val titleProvider = api.titleProvider
        val webKitView = titleProvider.view
        // When the title provider has no view, nothing is configured but the page still gets
        // success.
        webKitView?.configure { attachmentEnabled = attachment }
        return JsResult.success()
    }

    private class AttachmentArgs(args: ActionArgs) {
        /**
         * The value is produced by the args.argument delegate when toSetEnableAction reads it.
         */
        val attachment: Boolean by args.argument(false, null)
    }

    companion object
}
