package com.quanerex.android.security.native_reauth.webview.infraestructure.action

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.security.native_reauth.webview.infraestructure.track.ReauthWebViewTrack

/**
 * Native action through which the reauth web page reports how it ended. The "result" argument
 * names the outcome: "success", "retry", "redirect" or "cancel" (with an optional "reason"); each
 * is tracked and handed to the callback. Any other result is answered with an error and nothing
 * is notified.
 */
class ReauthWebViewAction(
    private val callback: ReauthCallback,
    private val action: String = ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE,
) : PageNativeActionsApi, ReauthCallback by callback {

    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val result = request.args[ARG_RESULT] as? String
        when (result) {
            RESULT_SUCCESS -> onSuccess()
            RESULT_RETRY -> onRetry()
            RESULT_REDIRECT -> onRedirect()
            RESULT_CANCEL -> onCancel(request.args[ARG_REASON] as? String ?: RESULT_CANCEL)
            else -> return JsResult.error("Unknown reauth result: $result")
        }
        ReauthWebViewTrack.trackAction(result)
        return JsResult.success()
    }

    companion object {
        const val ACTION = "reauth_result"
        private const val ARG_RESULT = "result"
        private const val ARG_REASON = "reason"
        private const val RESULT_SUCCESS = "success"
        private const val RESULT_RETRY = "retry"
        private const val RESULT_REDIRECT = "redirect"
        private const val RESULT_CANCEL = "cancel"
    }
}
