/*
 * Lays out its children along one main axis, a row or a column. It sizes itself to the sum of the
 * children's extents along that axis and the largest extent across it, margins and padding
 * included. onMeasure measures every child that is not GONE and sets the size. onLayout then hands
 * positioning to a LayoutApplier chosen by direction, and justify and align are also read by this
 * view. Each of the three setters stores its value and requests a new layout pass. Children always
 * carry MarginLayoutParams, which the measuring code casts to.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.xprod_flox_components.core.presentation.common.Align
import com.quanerex.android.xprod_flox_components.core.presentation.common.Direction
import com.quanerex.android.xprod_flox_components.core.presentation.common.Justify
import com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition.HorizontalLayoutDisposition
import com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition.LayoutApplier
import com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition.VerticalLayoutDisposition

/**
 * A container that lays its children in a row or a column, justified along that direction and
 * aligned across it.
 */
open class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Storing the field before requestLayout matters, because the pass that follows reads the new
     * value. The same holds for justify and align.
     */
    var direction: Direction = Direction.ROW
        set(value) {
            field = value
            requestLayout()
        }

    var justify: Justify = Justify.START
        set(value) {
            field = value
            requestLayout()
        }

    var align: Align = Align.TOP
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * A new applier is built on every read, so onLayout always gets the one that matches the
     * current direction; COLUMN gets the vertical one.
     */
    private val disposition: LayoutApplier
        get() = if (direction == Direction.ROW) HorizontalLayoutDisposition() else VerticalLayoutDisposition()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mainSize = 0
        var crossSize = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility == View.GONE) continue
            // Both used-space arguments are zero, so each child is measured against the whole
            // parent spec minus padding and its own margins, not against the space left after
            // earlier children.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            // This cast holds because checkLayoutParams accepts only MarginLayoutParams, so
            // addView converts any other params through generateLayoutParams.
            val params = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            // Example row: two children 40 and 60 px wide, each with 4 px left and right margins,
            // and 20 and 30 px tall. That gives mainSize 48 + 68 = 116 and crossSize 30.
            if (direction == Direction.ROW) {
                mainSize += childWidth
                crossSize = maxOf(crossSize, childHeight)
            } else {
                mainSize += childHeight
                crossSize = maxOf(crossSize, childWidth)
            }
        }
        // Padding is added after the loop. With 10 px on every side, the row above wants 136 px
        // wide and 50 px tall.
        val contentWidth = (if (direction == Direction.ROW) mainSize else crossSize) + paddingLeft + paddingRight
        val contentHeight = (if (direction == Direction.ROW) crossSize else mainSize) + paddingTop + paddingBottom
        // resolveSize keeps an EXACTLY spec's size and caps the wanted size at an AT_MOST spec.
        // Content larger than the parent therefore gets no more than the parent allows. The
        // suggested minimums keep the size required by the background or minWidth and minHeight.
        setMeasuredDimension(
            resolveSize(maxOf(contentWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(contentHeight, suggestedMinimumHeight), heightMeasureSpec),
        )
    }

    /**
     * The changed flag and the bounds are ignored; the applier receives the view itself and does
     * all the positioning.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        disposition.apply(this)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    /**
     * Margins carry over when the incoming params already have them; otherwise only the width and
     * height are kept.
     */
    override fun generateLayoutParams(params: LayoutParams?): LayoutParams =
        if (params is MarginLayoutParams) MarginLayoutParams(params) else MarginLayoutParams(params)

    override fun checkLayoutParams(params: LayoutParams?): Boolean = params is MarginLayoutParams
}
