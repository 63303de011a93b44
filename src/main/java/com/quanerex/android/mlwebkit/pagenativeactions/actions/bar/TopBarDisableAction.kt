/*
 * Handles the "topbar_disable" page action. It makes the toolbar and its children non-interactive,
 * shows a black overlay whose alpha comes from the opacity argument, and dims the status bar by
 * the same amount, either at once or through animateColors. The status bar color is saved on the
 * toolbar API and the enabled flag is cleared, and TopBarEnableAction reads both to undo the
 * change. The below-toolbar view then receives the opacity whatever state the toolbar was in.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import androidx.core.graphics.ColorUtils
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
 * Action with purpose to disable the navigation bar. The argument opacity can be used to set the degree of transparency
 * of the bar. If animated is set to true it will trigger an animation to disable or enable the navigation bar. Duration
 * of the animation can be customized with the argument duration.
 */
internal class TopBarDisableAction : PageNativeActionsApi {

    override fun getAction() = "topbar_disable"
    override fun getActionContext() = NativeActionContext.DEFAULT

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        api as WebKitPageNativeActionApi
        val args = DisableArgs(request.args)
        val opacity = args.opacity.toDouble()
        val duration = args.duration.toLong()

        return api.toolBarApi?.let {
            // Out-of-range opacity is clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
            val clampedOpacity = opacity.coerceIn(0.0..1.0)
            val animated = args.animated
            // Only a toolbar still marked enabled is tinted. A second disable call therefore keeps
            // the first saved status bar color instead of saving one that is already dimmed.
            if (it.enabled) {
                it.statusBarColor = it.activity?.window?.statusBarColor

                // disable the toolbar and its children to avoid interaction
                val toolbar = it.toolbar
                toolbar.isFocusable = false
                val pageMenuItem = toolbar
                    .menu
                    .findItem(PageNativeActionsMenuRes.webkit_page_native_actions_menu_item)
                pageMenuItem?.isEnabled = false
                repeat(toolbar.childCount) { toolbarChildIndex ->
                    val child = toolbar.getChildAt(toolbarChildIndex)
                    child.isEnabled = false
                    child.isFocusable = false
                }
                // Shows the overlay view that tints the toolbar
                val overlay = it.overlayView
                overlay.visibility = View.VISIBLE
                // backgroundTintBlendMode needs API 29, so older devices get the equivalent
                // PorterDuff mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    overlay.backgroundTintBlendMode = BlendMode.SRC_ATOP
                } else {
                    overlay.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
                }
                // Opacity maps to an alpha byte. The default 0.8 gives 204, which formats as "cc",
                // so overlayColor becomes #cc000000.
                val opacityPer = (255 * clampedOpacity).toInt()
                val transparentColor = Color.parseColor("#00000000")
                it.overlayColor = Color.parseColor("#${"%02x".format(opacityPer)}000000")
                it.statusBarColor = it.activity?.window?.statusBarColor
                // Status bar color blended towards black by the opacity
                val dimmedStatusBarColor = ColorUtils.blendARGB(it.statusBarColor!!, Color.BLACK, clampedOpacity.toFloat())

                if (!animated) {
                    overlay.setBackgroundColor(it.overlayColor!!)
                    it.activity?.window?.statusBarColor = dimmedStatusBarColor
                } else {
                    // Animates the overlay from transparent to overlayColor and the status bar
                    // from its current color to the dimmed one. If there is no activity, nothing
                    // is animated.
                    it.activity?.let { activity ->
                        it.animateColors(
                            transparentColor to it.overlayColor,
                            activity.window.statusBarColor to dimmedStatusBarColor,
                            duration
                        )
                    }
                }
                // Cleared last, so the enable action sees the bar as disabled and restores it.
                it.enabled = false
            }
            val scrollView = api.bellowToolbarViewApi

            // Runs even when the toolbar was already disabled.
            scrollView?.animateToolbar(clampedOpacity, args.animated, duration)
            JsResult.success()
        } ?: JsResult.error(NativeApiTags.webKitToolbarApiTag)
    }

    class DisableArgs(args: ActionArgs) {
        /**
         * These defaults apply when the request omits a value: 0.8 opacity, no animation and zero
         * duration.
         */
        val opacity: Number by args.default(0.8)
        val animated: Boolean by args.default(false)
        val duration: Number by args.default(0)
    }

    companion object
}
