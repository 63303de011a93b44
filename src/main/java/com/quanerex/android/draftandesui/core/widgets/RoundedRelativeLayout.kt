/*
 * RelativeLayout that clips the drawing of its children to a rounded rectangle covering its full
 * bounds. The corner radius in pixels is read once from styled attributes at construction; 0 or an
 * absent attribute gives square corners.
 */
package com.quanerex.android.draftandesui.core.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.quanerex.android.ui.UiResourceIds

/**
 * RelativeLayout with rounded corners.
 *
 * It can be used by specifying ui_cornerRadius in XML.
 */

class RoundedRelativeLayout @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var cornerRadius: Int

    init {
        val array = context.theme?.obtainStyledAttributes(
                attrs, UiResourceIds.Styleable.RoundedRelativeLayout, defStyle, 0)

        cornerRadius = array?.getDimensionPixelSize(
                UiResourceIds.Styleable.RoundedRelativeLayout_ui_cornerRadius,
                0
        ) ?: 0
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A new path and rect are built on every draw, so the clip follows the current width and
        // height after any resize.
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        path.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        // The clip is set before super.dispatchDraw so that it applies to the children. The
        // background, drawn earlier in View.draw, is not clipped by it.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

    override fun toString() = "RoundedRelativeLayout{radius=$cornerRadius}"
}
