package com.quanerex.android.authchallenges.commons.webview.actions

import android.app.Activity
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Handles "challenge_finished" from a challenge page: the page hands back the callback deep link of
 * the flow that started the challenge; it is opened and the web view closes. Without a callback
 * the web view just closes.
 */
class ChallengesWebViewAction : PageNativeActionsApi {

    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction() = "challenge_finished"

    override fun getActionContext() = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val activity = (api as WebKitPageNativeActionApi).getContextOrNull() as? Activity
            ?: return JsResult.error("no_activity")
        (request.args[CALLBACK] as? String)?.takeIf { it.isNotEmpty() }?.let {
            activity.startActivity(SafeIntent(activity, Uri.parse(it)))
        }
        activity.finish()
        return JsResult.success()
    }

    companion object {
        private const val CALLBACK = "callback"
    }
}
