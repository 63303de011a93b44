/*
 * Forwards the page's "scroll" action to the constructor's callback as a direction string, then
 * replies with success. The action is declared for the combined MELIDATA and PAGE contexts.
 */
package com.quanerex.android.wishlists.ui.bottomsheet.nativeaction

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class ScrollNativeAction(private val callback: (String) -> Unit) : PageNativeActionsApi {

    override fun getAction(): String = "scroll"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA.plus(NativeActionContext.PAGE)

    data class Arguments(val data: String) {
        companion object {
            fun from(args: Map<String, Any?>): Arguments {
                val type = try {
                    (args["type"] as? String) ?: "down"
                } catch (e: Exception) {
                    "down"
                }
                return Arguments(type)
            }
        }
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        // Requires a WebKitPageNativeActionApi; any other api type throws ClassCastException
        // before the callback runs.
        api as WebKitPageNativeActionApi
        val (type) = Arguments.from(request.args.toMap())
        callback(type)
        return JsResult.success()
    }
}
