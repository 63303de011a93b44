/*
 * Handles the page native action "container_transparent". When the request sets that key to a
 * Boolean true, it makes the activity's page container and its first child transparent and paints
 * the window's decor view white. Every path returns JsResult.success(), including when the context
 * is not an AppCompatActivity or the flag is absent.
 */
package com.quanerex.android.hub.ui.activity.webview.actions

import androidx.appcompat.app.AppCompatActivity
import android.graphics.Color
import android.view.ViewGroup
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class ContainerTransparentAction : PageNativeActionsApi {

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val nativeActionApi = api as WebKitPageNativeActionApi
        val context = nativeActionApi.context

        val activity = context as? AppCompatActivity ?: return JsResult.success()

        // Only a real Boolean counts. {"container_transparent": true} gives true, while the string
        // "true" fails the as? cast and gives null, so nothing changes.
        val shouldChangeBackgroundColor = request.args.arguments.containsKey("container_transparent").let {
            if (it) {
                return@let request.args.get("container_transparent") as? Boolean
            }
            return@let null
        }
        if (shouldChangeBackgroundColor == true) {
            val container: ViewGroup = activity.findViewById(ViewIdResources.webkit_page_container)
            container.setBackgroundColor(Color.TRANSPARENT)
            // The first child is cleared only when one exists; an empty container has just its own
            // background changed.
            if (container.childCount > 0) {
                container.getChildAt(0).setBackgroundColor(Color.TRANSPARENT)
            }
            activity.window.decorView.setBackgroundColor(Color.WHITE)
        }
        return JsResult.success()
    }

    override fun getAction(): String = "container_transparent"

    private companion object {
    }
}
