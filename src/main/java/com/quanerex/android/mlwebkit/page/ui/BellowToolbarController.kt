/*
 * Dims the content below the toolbar with a black overlay and shows or hides that content for
 * BellowToolbarViewNativeApi calls. One full-size FrameLayout is built once from the view's
 * context. animateToolbar attaches it, and setToolbarHidden fades it out or removes it. While
 * dimmed, every view in the container stays disabled until setToolbarHidden enables them again.
 * toolbarShown records an animated scrollToPosition, so the next direct call first resets the
 * translation.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.pagenativeactions.api.BellowToolbarViewNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.model.TranslationConstraintsConfig
import com.quanerex.android.mlwebkit.pagenativeactions.utils.TopBarUtils
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

internal class BellowToolbarController(
    view: View?,
    layoutInflater: LayoutInflater,
    meliToolbar: MeliToolbar,
    val topBarUtils: TopBarUtils
) : BellowToolbarViewNativeApi {

    val bellowContainer = view?.findViewById<ViewGroup>(R.id.webkit_bellow_toolbar_container)
    val toolbarId = meliToolbar.id
    private val overlayLayout: FrameLayout? = view?.context?.let {
        FrameLayout(it).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Set once an animated scrollToPosition gets past its early returns; cleared after a later
     * direct call resets the translation.
     */
    private var toolbarShown = false

    override fun setToolbarHidden(duration: Long, animated: Boolean) {
        bellowContainer?.let { container ->
            overlayLayout?.let { overlay ->
                overlay.background = overlay.background ?: ColorDrawable()
                if (animated) {
                    val from = (overlay.background as ColorDrawable).color
                    val to = Color.parseColor("#00000000")
                    // Passes removeOnEnd as true, unlike animateToolbar; the overlay is not
                    // detached on this line.
                    animateBackground(from to to, overlay, duration, true)
                } else {
                    overlay.background = ColorDrawable()
                    container.removeView(overlay)
                }
            }

            container.applyRecursively { it.isEnabled = true }
        }
    }

    override fun animateToolbar(alpha: Double, animated: Boolean, duration: Long) {
        val fromColor = Color.parseColor("#00000000")
        // Maps alpha 0..1 to a two-digit hex byte: 0.5 gives 127, which is "7f", so toColor is
        // #7f000000.
        val alphaHex = String.format("%02x", (alpha * 255).toInt())
        val toColor = Color.parseColor("#${alphaHex}000000")

        bellowContainer?.let { container ->
            overlayLayout?.let { overlay ->
                if (overlay.parent == null) {
                    overlay.bringToFront()
                    container.addView(overlay)
                }

                if (animated) {
                    animateBackground(fromColor to toColor, overlay, duration, false)
                } else {
                    overlay.background = ColorDrawable(toColor)
                }
            }
        }
        bellowContainer?.applyRecursively { it.isEnabled = false }
    }

    override fun scrollToPosition(position: Int, duration: Long, animated: Boolean) {

        val container = bellowContainer

        if (animated.not()) {
            // Undoes the translation left by an earlier animated call at once, with zero duration.
            if (toolbarShown) {
                topBarUtils.animateTranslation(
                    container as? View,
                    toolbarId,
                    TranslationConstraintsConfig(4, 3, 4),
                    0L
                )
                toolbarShown = false
            }

            // 0 and 8 match View.VISIBLE and View.GONE; any other position only resets the
            // translation.
            when (position) {
                0 -> container?.visibility = View.VISIBLE
                8 -> container?.visibility = View.GONE
            }

            return
        }

        // an empty container has nothing to animate
        if (container?.childCount == 0) return

        // hiding a container that is not visible, just skip
        if (position == 8 && (container?.visibility != View.VISIBLE)) return

        // Makes the container visible before the show animation, so it can be seen while running.
        if (position == 0) container?.visibility = View.VISIBLE

        val showToolbar = ToolbarVisibilityAction(this, duration, 0)
        val hideToolbar = ToolbarVisibilityAction(this, duration, 1)

        when (position) {
            0 -> showToolbar()
            8 -> hideToolbar()
        }

        // Set for every position that reaches here, including ones that trigger neither action.
        toolbarShown = true
    }

    private fun animateBackground(
        colors: Pair<Int, Int>,
        view: View,
        duration: Long,
        removeOnEnd: Boolean,
    ) {
        val (startColor, endColor) = colors
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener(
            ToolbarColorAnimationListener(
                endColor,
                startColor,
                view,
                removeOnEnd,
                this
            )
        )
        animator.start()
    }

    private companion object {
        /**
         * Runs block on this view and then, depth first, on each descendant.
         */
        fun View.applyRecursively(block: (View) -> Unit) {
            block(this)

            if (this !is ViewGroup) return
            repeat(childCount) { i ->
                this.getChildAt(i).applyRecursively(block)
            }
        }
    }
}
