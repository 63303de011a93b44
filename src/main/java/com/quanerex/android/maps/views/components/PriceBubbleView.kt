/*
 * Draws a text label inside a rounded bubble whose triangular tail points down from the bottom
 * centre. onMeasure sizes the view from the text width and full font height, adding fixed padding
 * and the tail height. onDraw rebuilds the outline from the current size on every pass and copies
 * the colour and typeface properties into the paints first. Setters that change the text or
 * typeface request a new layout because the measured size depends on them. Colour setters only
 * redraw.
 */
package com.quanerex.android.maps.views.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

class PriceBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var bubbleColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    var text: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var textTypeface: Typeface = Typeface.DEFAULT_BOLD
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Declared after textTypeface so that property is already set when this initializer reads it.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1A73E8")
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = textTypeface
    }

    /**
     * Starts from bubbleColor, but onDraw copies the current value again before each draw.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleColor
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    private val horizontalPadding = 24f
    private val verticalPadding = 40f
    private val tailHeight = 22f
    private val tailWidth = 40f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insets the outline by half the stroke width so the border is not clipped at the view
        // edges.
        val half = strokePaint.strokeWidth / 2f
        val fullHeight = height.toFloat()
        val bubbleHeight = fullHeight - tailHeight
        // Caps the radius at 40 or half the bubble body's height. With a height of 100,
        // bubbleHeight is 78 and the radius is (78 - 1) / 2 = 38.5.
        val cornerRadius = min(40f, (bubbleHeight - 2 * half) / 2f)

        fillPaint.color = bubbleColor
        strokePaint.color = borderColor
        textPaint.typeface = textTypeface

        val path = Path().apply {
            moveTo(half + cornerRadius, half)
            lineTo(width - half - cornerRadius, half)
            quadTo(width - half, half, width - half, half + cornerRadius)
            lineTo(width - half, bubbleHeight - cornerRadius)
            quadTo(width - half, bubbleHeight, width - half - cornerRadius, bubbleHeight)
            // Runs the tail from 20 px right of centre down to the tip at the bottom and back to
            // 20 px left of centre, because tailWidth is 40.
            lineTo(width / 2f + tailWidth / 2f, bubbleHeight)
            lineTo(width / 2f, fullHeight - half)
            lineTo(width / 2f - tailWidth / 2f, bubbleHeight)
            lineTo(half + cornerRadius, bubbleHeight)
            quadTo(half, bubbleHeight, half, bubbleHeight - cornerRadius)
            lineTo(half, half + cornerRadius)
            quadTo(half, half, half + cornerRadius, half)
            close()
        }

        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)

        // Ascent is negative and descent positive, so half their sum is the distance from the
        // glyph centre to the baseline. Subtracting it centres the text vertically in the body.
        val textOffset = (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, bubbleHeight / 2f - textOffset, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = textPaint.measureText(text)
        // Uses top to bottom, the font's full extent, so the measured height fits any glyph.
        val textHeight = textPaint.fontMetrics.run { bottom - top }
        val desiredWidth = (textWidth + 2 * horizontalPadding).toInt()
        // With a text height of 20, the desired height is 20 + 2 * 40 + 22 = 122 px.
        val desiredHeight = (textHeight + 2 * verticalPadding + tailHeight).toInt()

        // resolveSize respects an exact or at-most limit set by the parent.
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * No layout is needed because colour does not change the measured size.
     */
    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    /**
     * The size is in pixels, unlike the 16 sp set at construction.
     */
    fun setTextSize(size: Float) {
        textPaint.textSize = size
        requestLayout()
        invalidate()
    }
}
