/*
 * Draws a rounded, optionally outlined pill behind each text line, so wrapped text reads as
 * stacked pills. setPillBackground and setPillPadding store values in fields and invalidate, and
 * onDraw reads those fields on the next draw. setPillPadding also applies the insets as real
 * padding and line spacing, so pills fit inside the view and clear each other.
 */
package com.quanerex.android.loyalty_ui_components.components.benefitPill

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BenefitPillTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var appliedBackgroundColor: Int = Color.TRANSPARENT
        private set
    /**
     * Eight values, as Path.addRoundRect expects: an x and y radius per corner. Copied in and out
     * so outside arrays never change the drawn shape.
     */
    private var pillRadii = FloatArray(8)
    val appliedRadii: FloatArray
        get() = pillRadii.copyOf()
    /**
     * Null means no outline.
     */
    var appliedStrokeColor: Int? = null
        private set
    var appliedStrokeWidth: Float = 0f
        private set
    private var startPadding: Float = 0f
    private var topPadding: Float = 0f
    private var endPadding: Float = 0f
    private var bottomPadding: Float = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val pillBounds = RectF()
    private val pillPath = Path()

    fun setPillBackground(
        color: Int,
        radii: FloatArray,
        strokeColor: Int?,
        strokeWidthPx: Float
    ) {
        appliedBackgroundColor = color
        pillRadii = radii.copyOf()
        appliedStrokeColor = strokeColor
        appliedStrokeWidth = strokeWidthPx
        invalidate()
    }

    fun setPillPadding(
        startPx: Float,
        topPx: Float,
        endPx: Float,
        bottomPx: Float,
        lineGapPx: Float
    ) {
        startPadding = startPx
        topPadding = topPx
        endPadding = endPx
        bottomPadding = bottomPx
        // View padding is truncated to whole pixels, while the pills use the float insets.
        setPadding(startPx.toInt(), topPx.toInt(), endPx.toInt(), bottomPx.toInt())
        // Extra spacing of topPx + bottomPx + lineGapPx, e.g. 4 + 4 + 2 = 10 px, clears one line's
        // bottom inset and the next line's top inset.
        setLineSpacing(topPx + bottomPx + lineGapPx, 1f)
        invalidate()
    }

    // Draws a rounded pill behind every text line that has visible content.
    override fun onDraw(canvas: Canvas) {
        val textLayout: Layout? = layout
        if (textLayout != null) {
            fillPaint.color = appliedBackgroundColor
            // Needs both a colour and a positive width.
            val hasStroke = appliedStrokeColor != null && appliedStrokeWidth > 0f
            if (hasStroke) {
                strokePaint.color = appliedStrokeColor!!
                strokePaint.strokeWidth = appliedStrokeWidth
            }

            // Layout coordinates are relative to the text area, so total padding shifts them into
            // view space.
            val originX = totalPaddingLeft.toFloat()
            val originY = totalPaddingTop.toFloat()
            val metrics = paint.fontMetrics

            for (line in 0 until textLayout.lineCount) {
                val end = textLayout.getLineVisibleEnd(line)
                val start = textLayout.getLineStart(line)
                // Lines with nothing visible, such as blank ones, get no pill.
                if (end <= start) continue

                val baseline = originY + textLayout.getLineBaseline(line)
                val left = originX + textLayout.getLineLeft(line) - startPadding
                val right = originX + textLayout.getLineRight(line) + endPadding
                // Uses font ascent and descent, so added line spacing never stretches the pill.
                val top = baseline + metrics.ascent - topPadding
                val bottom = baseline + metrics.descent + bottomPadding

                pillBounds.set(left, top, right, bottom)
                pillPath.reset()
                pillPath.addRoundRect(pillBounds, pillRadii, Path.Direction.CW)
                canvas.drawPath(pillPath, fillPaint)
                if (hasStroke) canvas.drawPath(pillPath, strokePaint)
            }
        }
        // Drawn last so the text lands over the pills.
        super.onDraw(canvas)
    }
}
