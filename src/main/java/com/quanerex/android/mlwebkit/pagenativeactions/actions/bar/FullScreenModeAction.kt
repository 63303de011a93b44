/*
 * Handles the "full_screen_mode" page action by hiding or showing the top toolbar and moving the
 * view below it, optionally animated over a requested duration. Entering full screen moves the
 * view below first and then hides the toolbar, while leaving shows the toolbar first and then
 * moves that view back.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import android.view.View
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

/**
 * Allows you to customize the full screen mode of WebKit
 * Animated triggers a animation to enter or leave the full screen mode.
 * Duration is the custom animation time.
 */
internal class FullScreenModeAction : PageNativeActionsApi {

    override fun getAction() = "full_screen_mode"
    override fun getActionContext() = NativeActionContext.DEFAULT

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // execute requires a WebKitPageNativeActionApi; any other implementation makes this cast
        // throw ClassCastException.
        api as WebKitPageNativeActionApi

        val args = FullScreenArgs(request.args)

        // A null toolBarApi skips the block and returns an error carrying the toolbar API tag,
        // while a toolbar without a top bar returns a message error instead.
        return api.toolBarApi?.let {
            if (it.hasTopBar) {
                val fullScreenMode = args.fullScreenMode
                val scrollView = api.bellowToolbarViewApi

                if (fullScreenMode) {
                    scrollView?.scrollToPosition(View.GONE, args.duration.toLong(), args.animated)
                    it.animateVisibility(View.GONE, args.duration.toLong(), args.animated)
                } else {
                    it.animateVisibility(View.VISIBLE, args.duration.toLong(), args.animated)
                    scrollView?.scrollToPosition(View.VISIBLE, args.duration.toLong(), args.animated)
                }
                JsResult.success()
            } else {
                JsResult.error(message = "It is not possible to change the screen mode on this page as the top bar is not available.")
            }
        } ?: JsResult.error(NativeApiTags.webKitToolbarApiTag)
    }

    /**
     * Missing keys mean leaving full screen with no animation and a zero duration. Duration is any
     * Number and is cut by toLong, so 250.9 becomes 250.
     */
    class FullScreenArgs(args: ActionArgs) {
        val fullScreenMode: Boolean by args.argument(false, "full_screen_mode_enabled")
        val animated: Boolean by args.argument(false, "animated")
        val duration: Number by args.argument(0, "animation_duration")
    }

    companion object
}
