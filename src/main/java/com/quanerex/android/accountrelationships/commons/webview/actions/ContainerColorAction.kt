/*
 * Handles the container color page action. When the page sends true under the action key and the
 * context is an AppCompatActivity, it paints the webkit page container, its first child and the
 * window's decor view with the color given at construction. Any other argument or context skips
 * the painting, and the page is still told the call succeeded.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * backgroundColor is a color int, as taken by View.setBackgroundColor.
 */
class ContainerColorAction(val backgroundColor: Int) : PageNativeActionsApi {
    private val action = "container_color"

    override fun getAction(): String = action
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override suspend fun execute(request: NativeActionRequest, pageNativeActionApi: WebKitPageNativeActionApi): Any = with(pageNativeActionApi) {
        (getContext() as? AppCompatActivity)?.let { context ->
            (request.args[action] as? Boolean).takeIf { it == true }?.apply {
                // Paints the page container, its first child and the window background
                context.findViewById<ViewGroup>(ViewIdResources.webkit_page_container).apply {
                    setBackgroundColor(backgroundColor)
                    // Guards getChildAt(0), which returns null on an empty container.
                    if (childCount > 0) {
                        getChildAt(0).setBackgroundColor(backgroundColor)
                    }
                }
                context.window.decorView.setBackgroundColor(backgroundColor)
            }
        }
        JsResult.success()
    }
}
