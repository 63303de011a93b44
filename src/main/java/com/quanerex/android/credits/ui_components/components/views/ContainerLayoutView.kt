package com.quanerex.android.credits.ui_components.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingMedium
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingNone
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSmall
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.dp

/**
 * @property isHorizontal Define if the orientation of [LinearLayout] will be horizontal or vertical.
 * @property padding Define padding in all directions, in pixels.
 * @property leftPadding Define padding to start, in pixels.
 * @property topPadding Define padding to top, in pixels.
 * @property separator Define margins between views.
 */
public class ContainerLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * @property event It allows capture clicks in elements added
     */
    public var event: (() -> Unit)? = null

    /**
     * @property isHorizontal Define if the orientation of [LinearLayout] will be horizontal or vertical.
     */
    public var isHorizontal: Boolean = false
        set(value) {
            field = value
            orientation = if (value) HORIZONTAL else VERTICAL
        }

    /**
     * @property padding Define padding in all directions, in pixels. A null value is ignored.
     */
    public var padding: Int? = null
        set(value) {
            // Null leaves all padding unchanged. Otherwise all four sides are overwritten.
            if (value != null) {
                field = value
                leftPadding = value
                rightPadding = value
                topPadding = value
                bottomPadding = value
                updateConstraints()
            }
        }

    /**
     * @property leftPadding Define padding to start, in pixels.
     */
    public var leftPadding: Int = resources.getDimensionPixelSize(ContainerLayoutPaddingMedium.size)
        set(value) {
            field = value
            updateConstraints()
        }

    /**
     * @property rightPadding Define padding to end, in pixels.
     */
    public var rightPadding: Int = resources.getDimensionPixelSize(ContainerLayoutPaddingMedium.size)
        set(value) {
            field = value
            updateConstraints()
        }

    /**
     * @property topPadding Define padding to top, in pixels.
     */
    public var topPadding: Int = resources.getDimensionPixelSize(ContainerLayoutPaddingSmall.size)
        set(value) {
            field = value
            updateConstraints()
        }

    /**
     * @property bottomPadding Define padding to bottom, in pixels.
     */
    public var bottomPadding: Int = resources.getDimensionPixelSize(ContainerLayoutPaddingSmall.size)
        set(value) {
            field = value
            updateConstraints()
        }

    /**
     * @property separator Define margins between views.
     */
    public var separator: Int = SeparatorSize.XSMALL.value
        set(value) {
            field = value
            updateConstraints()
        }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Property setters do not run for initial values, so the default padding is applied here.
        updateConstraints()
        weightSum = WEIGHT
        // Lets children draw into the padding area and outside their own bounds.
        isClipToPadding = false
        clipChildren = false
    }

    private fun setChildMargins(childView: LayoutParams, index: Int, size: Int) {
        // With a single child, no margins are set, so it keeps the zero defaults.
        if (isHorizontal && size > 1) {
            // An odd separator cannot be split evenly in integer halves. In that case every child
            // except the first gets the full value as a start margin. An even value is split
            // instead: with separator 8, neighbours get 4dp + 4dp, an 8dp gap. The outer edges of
            // the first and last child get no margin.
            if (separator % 2 != 0) {
                childView.setMargins(
                    if (index > 0) separator.dp else ZERO,
                    ZERO,
                    ZERO,
                    ZERO
                )
            } else {
                val margin = separator / 2
                childView.setMargins(
                    if (index > 0) margin.dp else ZERO,
                    ZERO,
                    if (index < size - 1) margin.dp else ZERO,
                    ZERO
                )
            }
        } else if (!isHorizontal && size > 1) {
            // Separator is given in dp and converted with .dp, while the padding properties are
            // raw pixels.
            childView.setMargins(
                ZERO,
                if (index > 0) separator.dp else ZERO,
                ZERO,
                ZERO
            )
        }
    }

    private fun updateConstraints() {
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    public fun addViews(views: List<View>) {
        var existCard = views.any { it is AndesCard }
        views.mapIndexed { index, view ->
            val width = if (view.layoutParams != null) view.layoutParams.width else (
                    if (isHorizontal) {
                        LayoutParams.WRAP_CONTENT
                    } else {
                        LayoutParams.MATCH_PARENT
                    })

            // Horizontal children that wrap their height are stretched to the container's height
            val height = if (view.layoutParams != null) {
                if (isHorizontal && view.layoutParams.height == LayoutParams.WRAP_CONTENT) LayoutParams.MATCH_PARENT else view.layoutParams.height
            } else (if (isHorizontal) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT)

            val weight = if (isHorizontal) {
                // Every child gets an equal share of the weight sum, e.g. 100 / 4 = 25. This is
                // float division, so 3 views get about 33.3 each.
                weightSum / views.size
            } else {
                ZERO.toFloat()
            }

            val layoutParams = LayoutParams(width, height, weight)
            setChildMargins(layoutParams, index, views.size)
            view.layoutParams = layoutParams
            view
        }.forEach {
            addView(it)
        }

        // A horizontal row containing an AndesCard with "none" top padding gets 6dp of top padding
        // instead. Assigning topPadding reapplies the padding.
        if (topPadding == resources.getDimensionPixelSize(ContainerLayoutPaddingNone.size) &&
            isHorizontal &&
            existCard
        ) {
            topPadding = resources.getDimensionPixelSize(R.dimen.credits_ui_components_6dp)
        }
    }

    /**
     * While a listener is set, every touch is taken from the children, so the whole container acts
     * as one click target.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = event != null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = this.event?.let { listener ->
        if (event?.action == MotionEvent.ACTION_UP) {
            listener.invoke()
            true
        } else
            if (event?.action == MotionEvent.ACTION_DOWN) {
                true
            } else {
                super.onTouchEvent(event)
            }
    } ?: super.onTouchEvent(event)

    public companion object {
        private const val WEIGHT = 100f
        private const val ZERO = 0
        const val SHADOW_MULTIPLIER = 1.5F
        const val CORNER_RADIUS_IN_DP = 6
        const val DIFF_COS_45 = 0.2928F
    }
}
