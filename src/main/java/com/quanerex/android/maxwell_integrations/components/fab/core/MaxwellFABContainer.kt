/*
 * Full-screen overlay that builds a round, elevated floating button in its bottom-end corner from
 * a FabConfig and forwards presses to callbacks the caller sets. buildFab stacks an animated outer
 * background, a smaller inner image and a padded icon inside an oval-clipped root. It then places
 * the root with margins whose bottom part can grow with screen height. Register listeners before
 * buildFab, because the long-click callback is read only once during the build.
 */
package com.quanerex.android.maxwell_integrations.components.fab.core

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.maxwell_integrations.components.fab.ui.FabConfig
import com.quanerex.android.maxwell_integrations.components.fab.ui.FabLayoutHelper

class MaxwellFABContainer(
        context: Context,
        fabConfig: FabConfig = FabConfig()
) : FrameLayout(context) {

    /**
     * Holds the config, context and display metrics that buildFab reads, and supplies the toPx
     * conversion applied to every config size.
     */
    internal val layoutHelper = FabLayoutHelper(context, fabConfig)
    /**
     * Non-null once buildFab has run, and it is also the guard that makes repeated buildFab calls
     * no-ops.
     */
    private var fabView: FrameLayout? = null

    private var stateChangeListener: ((FabState) -> Unit)? = null
    private var fabClickListener: (() -> Unit)? = null
    private var fabLongClickListener: (() -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun buildFab() {
        if (fabView != null) return
        // Reads fabClickListener at tap time, so a click listener set after buildFab still takes
        // effect.
        val clickHandler: () -> Unit = { fabClickListener?.invoke() }
        // Unlike the click handler, this captures the listener present now. If none is set, the
        // button is built without long-click support and later long-click listeners never reach
        // it.
        val longClickHandler: (() -> Unit)? = fabLongClickListener?.let { cb -> { cb() } }
        val config = layoutHelper.config

        // Transparent, elevated root that stacks the background, inner image and icon
        val fabLayout = FrameLayout(layoutHelper.context)
        val rootSizePx = layoutHelper.toPx(config.size)
        fabLayout.layoutParams = ViewGroup.LayoutParams(rootSizePx, rootSizePx)
        fabLayout.elevation = layoutHelper.toPx(config.elevation.toInt()).toFloat()
        fabLayout.setBackgroundColor(Color.TRANSPARENT)
        // Outline and clipping are set in a posted runnable. getOutline uses the view's current
        // width and height, so the oval follows the laid-out size.
        fabLayout.post {
            fabLayout.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
            fabLayout.clipToOutline = true
        }

        // Outer background, pivoting around its center so it can be animated
        val backgroundSizePx = layoutHelper.toPx(config.size)
        val backgroundView = ImageView(fabLayout.context)
        backgroundView.setImageResource(config.outerBackgroundRes)
        backgroundView.scaleType = ImageView.ScaleType.CENTER_CROP
        backgroundView.alpha = 1.0f
        // A pivot at half the background size keeps scale or rotation animations centred. For
        // example, a 168 px background pivots at (84, 84).
        val pivot = backgroundSizePx / 2.0f
        backgroundView.pivotX = pivot
        backgroundView.pivotY = pivot
        fabLayout.addView(
                backgroundView,
                0,
                FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                )
        )
        backgroundView.post { layoutHelper.animateBackground(backgroundView) }

        // Inner image, 4dp smaller than the FAB
        val innerSizePx = layoutHelper.toPx(config.size) - layoutHelper.toPx(4)
        val innerView = ImageView(fabLayout.context)
        innerView.setImageResource(config.innerBackgroundRes)
        innerView.scaleType = ImageView.ScaleType.CENTER_CROP
        innerView.adjustViewBounds = false
        // The inner size is the config size minus toPx(4), centred, which leaves an even ring of
        // the outer background visible around it.
        fabLayout.addView(innerView, FrameLayout.LayoutParams(innerSizePx, innerSizePx, Gravity.CENTER))

        val iconView = ImageView(fabLayout.context)
        iconView.setImageResource(config.iconRes)
        iconView.scaleType = ImageView.ScaleType.FIT_CENTER
        val iconPaddingPx = layoutHelper.toPx(config.iconPadding)
        iconView.setPadding(iconPaddingPx, iconPaddingPx, iconPaddingPx, iconPaddingPx)
        fabLayout.addView(
                iconView,
                FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                )
        )

        fabLayout.isClickable = true
        fabLayout.isFocusable = true
        // Long-click is enabled only when a callback existed at build time. The handler returns
        // true, so the press is consumed and no click follows it.
        fabLayout.isLongClickable = longClickHandler != null
        fabLayout.setOnClickListener { clickHandler() }
        if (longClickHandler != null) {
            fabLayout.setOnLongClickListener {
                longClickHandler()
                true
            }
        }
        fabLayout.contentDescription = config.contentDescription
        fabLayout.tag = config.tag
        fabView = fabLayout

        val fabSizePx = layoutHelper.toPx(config.size)
        val margin = config.margin
        val horizontalMarginPx = layoutHelper.toPx(margin)
        val topMarginPx = layoutHelper.toPx(margin)
        var bottomMarginPx = layoutHelper.toPx(margin)
        if (config.applyBottomOffset) {
            // Extra bottom offset scaled by the screen-height breakpoint
            val bottomOffsetPx = layoutHelper.toPx(config.bottomOffset)
            val screenHeight = layoutHelper.displayMetrics.heightPixels
            val breakpoints = config.bottomOffsetBreakpoints
            // Uses the first breakpoint the screen height falls below. For example, with
            // smallMaxHeight 1600 and mediumMaxHeight 2200, an 1800 px screen uses mediumFactor
            // and a 2400 px screen uses largeFactor.
            val factor = when {
                screenHeight < breakpoints.smallMaxHeight -> breakpoints.smallFactor
                screenHeight < breakpoints.mediumMaxHeight -> breakpoints.mediumFactor
                else -> breakpoints.largeFactor
            }
            // The scaled offset is truncated to an int and added to the base margin. For example,
            // a 48 px offset times 1.5 adds 72 px.
            bottomMarginPx += (bottomOffsetPx * factor).toInt()
        }
        // Bottom|end gravity anchors the button to the container's bottom-end corner, which is
        // bottom-left in right-to-left layouts.
        val positionParams = FrameLayout.LayoutParams(fabSizePx, fabSizePx, Gravity.BOTTOM or Gravity.END)
        positionParams.setMargins(horizontalMarginPx, topMarginPx, horizontalMarginPx, bottomMarginPx)
        addView(fabView, positionParams)
        fabView?.visibility = View.VISIBLE
    }

    fun setOnFabClickListener(listener: () -> Unit) {
        fabClickListener = listener
    }

    fun setOnFabLongClickListener(listener: () -> Unit) {
        fabLongClickListener = listener
    }

    fun setOnStateChangeListener(listener: (FabState) -> Unit) {
        stateChangeListener = listener
    }

    /**
     * Always reports IDLE, because this class tracks no other state.
     */
    fun getCurrentState(): FabState {
        return FabState.IDLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
