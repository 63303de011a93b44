/*
 * Handles the close_flow page action on the main context. It opens the deeplink given at
 * construction with a slide-in-from-left, slide-out-to-right animation, then asks the webview to
 * close everything and reports success. The request arguments are not read.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.closeflow

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

internal class CloseFlowAction(val deeplink: Uri) : PageNativeActionsApi {
    private val action = "close_flow"

    override fun getAction(): String = action
    override fun getActionContext(): NativeActionContext = NativeActionContext.MAIN

    override suspend fun execute(request: NativeActionRequest, pageNativeActionApi: WebKitPageNativeActionApi): Any =
        with(pageNativeActionApi) {
            val destinationIntent: Intent = SafeIntent(getContext(), deeplink)

            val options = ActivityOptions.makeCustomAnimation(
                getContext(),
                AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
                AccountRelationshipsAnimations.accountrelationships_slide_out_to_right
            )
            // This assignment replaces any flags the intent already had, leaving only NEW_TASK.
            destinationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            getContext().startActivity(
                destinationIntent,
                options.toBundle()
            )
            // Runs only after startActivity returns, so if starting the destination throws, the
            // webview screens are not closed.
            scriptBridge.callWebViewMethod(null, "close_all")
            JsResult.success()
        }
}
