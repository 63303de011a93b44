/*
 * Handles the "resize-height" action. It reads a height from the request, pads it and scales it by
 * the system display density, then passes the whole-pixel result to the constructor's callback
 * before replying with success.
 */
package com.quanerex.android.wishlists.ui.bottomsheet.nativeaction

import android.content.res.Resources
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class ResizeHeightNativeAction(private val callback: (Int) -> Unit) : PageNativeActionsApi {

    override fun getAction(): String = "resize-height"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA.plus(NativeActionContext.PAGE)

    data class Arguments(val data: Int) {
        companion object {
            fun from(args: Map<String, Any?>): Arguments {
                val height = try {
                    (args["height"] as? Int) ?: 920
                } catch (e: Exception) {
                    920
                }
                return Arguments(height) 
            }
        }
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        api as WebKitPageNativeActionApi
        val (height) = Arguments.from(request.args.toMap())
        // Pads the reported height and converts it to pixels
        val adjustedHeight = (height + 24) * Resources.getSystem().displayMetrics.density
        // toInt truncates: height 300 at density 2.625 gives (300 + 24) * 2.625 = 850.5, which is
        // sent as 850; the 920 fallback at density 2.0 gives 1888.
        callback(adjustedHeight.toInt())
        return JsResult.success()
    }
}
