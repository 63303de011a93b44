/*
 * Handles the "topbar_enable" page action by undoing TopBarDisableAction through the state it left
 * on the toolbar API: the enabled flag, the saved status bar color and the overlay color. It
 * restores interaction on the toolbar, its page menu item and its children. It then removes the
 * overlay, either at once or by animating it to transparent while the status bar returns to the
 * saved color. setToolbarHidden is called on the below-toolbar view whenever a toolbar API exists.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import android.graphics.Color
import android.view.View
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsMenuRes
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

/**
 * Action with purpose to enabled the navigation bar. If animated is set to true it will trigger an animation to enabled
 * the navigation bar. Duration of the animation can be customized with the argument duration.
 */
internal class TopBarEnableAction : PageNativeActionsApi {

    override fun getAction() = "topbar_enable"
    override fun getActionContext() = NativeActionContext.DEFAULT

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        api as WebKitPageNativeActionApi
        return api.toolBarApi?.let { toolBarApi ->
            val args = EnableArgs(request.args)
            val duration = args.duration.toLong()
            val animated = args.animated

            // A toolbar that is already enabled is left untouched, and only the below-toolbar view
            // call at the end runs.
            if (!toolBarApi.enabled) {
                // re-enable the toolbar and its children
                val toolbar = toolBarApi.toolbar
                toolbar.isFocusable = true
                val pageMenuItem = toolbar
                    .menu
                    .findItem(PageNativeActionsMenuRes.webkit_page_native_actions_menu_item)
                pageMenuItem?.isEnabled = true
                repeat(toolbar.childCount) { toolbarChildIndex ->
                    val child = toolbar.getChildAt(toolbarChildIndex)
                    child.isEnabled = true
                    child.isFocusable = true
                }

                if (!animated) {
                    // Clears the tint of the overlay view and hides it
                    val overlay = toolBarApi.overlayView
                    overlay.background?.setTintList(null)
                    overlay.visibility = View.GONE

                    // Restores the color saved by the disable action. If none was saved, the
                    // status bar keeps its current color.
                    toolBarApi.statusBarColor?.also { statusBarColor ->
                        toolBarApi.activity?.window?.statusBarColor = statusBarColor
                    }
                } else {
                    // Fallback when no overlay color is stored. It equals the disable action's
                    // default opacity of 0.8, since 0.8 × 255 = 204 = 0xCC.
                    val defaultColor = Color.parseColor("#CC000000")
                    val overlayColor = toolBarApi.overlayColor ?: defaultColor
                    val transparentColor = Color.parseColor("#00000000")
                    toolBarApi.activity?.let { activity ->
                        val currentColor = activity.window.statusBarColor
                        // The completion callback hides the overlay and clears overlayColor only
                        // after the animation ends, so the overlay stays visible while it fades.
                        toolBarApi.animateColors(overlayColor to transparentColor, currentColor to toolBarApi.statusBarColor, duration) {
                            toolBarApi.overlayView.visibility = View.GONE
                            toolBarApi.overlayColor = null
                        }
                    }
                }
                // Set at once, before any animation finishes, so a disable call during the fade
                // sees the bar as enabled.
                toolBarApi.enabled = true
            }
            api.bellowToolbarViewApi?.setToolbarHidden(duration, args.animated)
            JsResult.success()
        } ?: JsResult.error(NativeApiTags.webKitToolbarApiTag)
    }

    class EnableArgs(args: ActionArgs) {
        val animated: Boolean by args.default(false)
        val duration: Number by args.default(0)
    }

    companion object
}
