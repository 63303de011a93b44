/*
 * Answers the page with whether a foreground preference conflict exists, as the string "true" or
 * "false". execute reads the context from the page api and asks a new TapAndPayHelperImpl on each
 * call. Only a thrown exception turns into an error reply.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl

/**
 * Action: "get_restrictive_status".
 * Returns, as a string, whether there is a foreground preference conflict.
 */
class GetRestrictiveStatusNativeAction(
    private val action: String = "get_restrictive_status",
    private val actionContext: NativeActionContext = NativeActionContext.WEBVIEW.plus(NativeActionContext.PAGE),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, nativeApi: WebKitNativeApi): JsResult {
        // The cast throws ClassCastException for any other WebKitNativeApi implementation, and
        // nothing here catches it.
        val nativeApi = nativeApi as WebKitPageNativeActionApi
        val hasForegroundPreferenceConflict = try {
            val context = nativeApi.getContextOrNull()
            // A null context is not an error here: the elvis yields false, so the page receives
            // "false".
            context?.let { TapAndPayHelperImpl(context).hasForegroundPreferenceConflict() } ?: false
        } catch (e: Exception) {
            // Returning from inside the catch exits execute at once, and e.message may be null.
            return JsResult.error(e.message)
        }
        return JsResult.success().apply {
            result(hasForegroundPreferenceConflict.toString())
        }
    }
}
