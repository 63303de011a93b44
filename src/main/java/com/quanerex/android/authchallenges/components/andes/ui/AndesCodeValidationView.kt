/*
 * Draws a code-entry field as a row of rounded boxes, one character per box, in place of the usual
 * EditText text layout. setMaxCharacters sets the box count and the length filter, and it
 * precomputes the horizontal box offsets that both onMeasure and onDraw read. onDraw outlines each
 * box and centers the n-th character in the n-th box. It highlights the box at the current text
 * length as the insertion point. A CursorBlinkTask posted on the view toggles blinkOn while the
 * view is focused, and attach, detach and screen-state callbacks cancel or restart it. Selection
 * and text-change hooks keep the caret pinned to the end, so input only appends.
 */
package com.quanerex.android.authchallenges.components.andes.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat

import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.components.andes.AndesCodeValidationState
import com.quanerex.android.authchallenges.components.andes.CodeValidationMovementMethods

import kotlin.math.abs

open class AndesCodeValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.quanerex.android.andesui.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Stroke paint shared by the box outlines and the cursor line; the cursor temporarily swaps
     * its color and width and then restores them.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paint for the last typed character; init copies the text paint into it.
     */
    private val lastCharPaint = TextPaint()
    private val textBounds = Rect()
    private val itemRect = RectF()
    private val itemCenter = PointF()
    /**
     * Left offset of each box, measured from the content start, one entry per item; only
     * setMaxCharacters rebuilds it.
     */
    private var itemOffsets: List<Float> = emptyList()
    /**
     * Number of boxes per visual group. A new value only changes spacing on the next
     * setMaxCharacters call, because the offsets are cached.
     */
    private var limitGroup = 3
    var state: AndesCodeValidationState = AndesCodeValidationState.IDLE
    private var itemContentColor: Int? = null
    private var itemContentActiveColor: Int? = null
    private var itemCount: Int
    private val itemHeight: Int
    private val itemWidth: Int
    private val itemSpacing: Int
    private val lineWidth: Int
    private var cursorVisible: Boolean
    private val cursorColor: Int
    private val cursorWidth: Int
    /**
     * Height of the vertical cursor line, recomputed whenever the text size changes.
     */
    private var cursorHeight = 0.0f
    private var blinkTask: CursorBlinkTask? = null
    /**
     * True while the blinking cursor is in its visible phase; onDraw reads it to decide whether to
     * draw the cursor line.
     */
    private var blinkOn = false

    init {
        linePaint.style = Paint.Style.STROKE
        // Starts from the current text paint so the last character uses the same typeface and
        // size.
        lastCharPaint.set(paint)

        val theme = context.theme
        // Reads the custom attributes, falling back to dimension resources for any that are
        // absent; the array is recycled once every value has been copied into fields.
        val typedArray = theme.obtainStyledAttributes(
            attrs,
            R.styleable.authchallenges_andesValidationCode,
            defStyleAttr,
            0
        )

        itemCount = typedArray.getInt(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemCount,
            DEFAULT_ITEM_COUNT
        )

        itemHeight = typedArray.getDimension(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemHeight,
            resources.getDimensionPixelSize(R.dimen.authchallenges_codevalidation_item_size).toFloat()
        ).toInt()

        itemWidth = typedArray.getDimension(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemWidth,
            resources.getDimensionPixelSize(R.dimen.authchallenges_codevalidation_item_size).toFloat()
        ).toInt()

        itemSpacing = typedArray.getDimensionPixelSize(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemSpacing,
            resources.getDimensionPixelSize(R.dimen.authchallenges_codevalidation_item_spacing)
        )

        lineWidth = typedArray.getDimension(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeLineWidth,
            resources.getDimensionPixelSize(R.dimen.authchallenges_codevalidation_item_line_width).toFloat()
        ).toInt()

        cursorVisible = typedArray.getBoolean(
            R.styleable.authchallenges_andesValidationCode_android_cursorVisible,
            true
        )

        cursorColor = typedArray.getColor(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeCursorColor,
            currentTextColor
        )

        cursorWidth = typedArray.getDimensionPixelSize(
            R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeCursorWidth,
            resources.getDimensionPixelSize(R.dimen.authchallenges_codevalidation_cursor_width)
        )

        typedArray.getString(R.styleable.authchallenges_andesValidationCode_authchallenges_andesValidationCodeMaskingChar)
        typedArray.recycle()

        // Runs after itemHeight is known, because the cursor height depends on the room between
        // the text size and the box height.
        updateCursorHeight()
        // Builds the length filter and box offsets from the configured count, using the default
        // limitGroup of 3.
        setMaxCharacters(itemCount)
        setTextIsSelectable(false)
    }

    private fun updateCursorBlink() {
        // Each call restarts the blink cycle from the hidden phase, so typing or regaining focus
        // shows a full 300 ms pause before the cursor appears.
        if (cursorVisible && this.isFocused) {
            if (blinkTask == null) blinkTask = CursorBlinkTask()
            // Removing any pending post first keeps only one blink callback queued at a time.
            removeCallbacks(blinkTask)
            blinkOn = false
            postDelayed(blinkTask, BLINK.toLong())
        } else {
            blinkTask?.let { removeCallbacks(it) }
        }
    }

    private fun updateCursorHeight() {
        // Two density-independent pixels rounded to whole pixels; at density 2 this is (4 +
        // 0.5).toInt() = 4.
        val dotSize: Int = (2f * resources.displayMetrics.density + 0.5f).toInt()
        val contentHeightDiff: Float = itemHeight - this.textSize
        // The cursor grows by two dots beyond the text size only if the box has more spare height
        // than that. Example: itemHeight 48, textSize 32, dot 4 gives a diff of 16, which is more
        // than 8, so the height is 40. Otherwise it equals textSize.
        cursorHeight = if (contentHeightDiff > dotSize * 2) {
            (this.textSize + dotSize * 2)
        } else {
            this.textSize
        }
    }

    final override fun isCursorVisible(): Boolean = cursorVisible

    override fun getDefaultMovementMethod(): MovementMethod? =
        CodeValidationMovementMethods

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restarts blinking only if a blink task was ever created, meaning the view has been
        // focused with the cursor enabled at least once.
        blinkTask?.also {
            it.cancelled = false
            updateCursorBlink()
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the blink callback and clears a visible cursor so no stale cursor frame stays on
        // screen while the view is detached.
        blinkTask?.also {
            if (!it.cancelled) {
                removeCallbacks(it)
                it.cancelled = true
            }
            if (blinkOn) {
                blinkOn = false
                invalidate()
            }
        }
    }

    final override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        // Screen on and off mirror attach and detach: blinking resumes on ON, and the task is
        // cancelled and the cursor hidden on OFF.
        when (screenState) {
            View.SCREEN_STATE_ON -> {
                blinkTask?.also {
                    it.cancelled = false
                    updateCursorBlink()
                }
            }
            View.SCREEN_STATE_OFF -> {
                blinkTask?.also {
                    if (!it.cancelled) {
                        removeCallbacks(it)
                        it.cancelled = true
                    }
                    if (blinkOn) {
                        blinkOn = false
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * The standard EditText drawing is not invoked here; this method alone renders boxes, cursor
     * and characters.
     */
    final override fun onDraw(canvas: Canvas) {
        canvas.save()
        val contentLength = text?.length ?: 0
        (0 until itemCount).forEach { index ->
            val itemIsFocused = this.isFocused && contentLength == index
            val halfLineWidth: Float = lineWidth.toFloat() / 2f
            val offset = itemOffsets.getOrNull(index)
            if (offset != null) {
                var prev = paddingStart + scrollX + offset
                prev += halfLineWidth
                if (itemSpacing == 0 && index > 0) prev -= (lineWidth * index).toFloat()
                // The rect is inset by half the line width so the stroke, centered on the path,
                // stays inside the item's width and height.
                itemRect.set(
                    prev,
                    halfLineWidth + paddingTop + scrollY,
                    prev + itemWidth - lineWidth.toFloat(),
                    halfLineWidth + paddingTop + scrollY + itemHeight - lineWidth.toFloat()
                )
            }

            itemCenter.set(
                itemRect.left + abs(itemRect.width()) / 2,
                itemRect.top + abs(itemRect.height()) / 2
            )

            canvas.save()

            // Corner radius is five dots, so 20 px at density 2.
            val radius: Float = (2f * resources.displayMetrics.density + 0.5f).toInt() * 5f

            // Rounded rectangle outlining the item
            val path = Path()

            val left: Float = itemRect.left
            val top: Float = itemRect.top
            val right: Float = itemRect.right
            val bottom: Float = itemRect.bottom
            // Straight edge lengths left after removing two corner radii; the relative path below
            // traces corners and edges clockwise from the top-left.
            val appendedHorizontalSize = ((right - left) - radius * 2f)
            val appendedVerticalSize = ((bottom - top) - radius * 2f)

            path.moveTo(left, (top + radius))
            path.rQuadTo(0f, -radius, radius, -radius)
            path.rLineTo(appendedHorizontalSize, 0f)
            path.rQuadTo(radius, 0f, radius, radius)
            path.rLineTo(0f, appendedVerticalSize)
            path.rQuadTo(0f, radius, -radius, radius)
            path.rLineTo(-appendedHorizontalSize, 0f)
            path.rQuadTo(-radius, 0f, -radius, -radius)
            path.rLineTo(0f, -appendedVerticalSize)
            path.close()
            canvas.clipPath(path)

            canvas.restore()

            linePaint.apply {
                // The cursor is drawn as a vertical line centered in the focused box, only during
                // the visible blink phase.
                if (itemIsFocused && blinkOn) {
                    val dotX = itemCenter.x
                    val dotY = itemCenter.y - cursorHeight / 2f
                    val oldColor = color
                    val oldWidth = strokeWidth
                    color = cursorColor
                    strokeWidth = cursorWidth.toFloat()
                    canvas.drawLine(dotX, dotY, dotX, dotY + cursorHeight, this@apply)
                    color = oldColor
                    strokeWidth = oldWidth
                }

                // Both item content colors must be set through their setters before the first
                // draw, because the nullable value is force-unwrapped here.
                color = (if (itemIsFocused) itemContentActiveColor else itemContentColor)!!
                // The focused box gets the full line width; every other box gets half of it.
                strokeWidth = lineWidth.toFloat() / (if (itemIsFocused) 1 else 2).toFloat()
                canvas.drawPath(path, linePaint)
            }

            // Characters are drawn only for boxes that already hold text.
            if (contentLength > index) {
                val textPaint: Paint = if (index == (text?.length ?: 1) - 1) {
                    lastCharPaint.apply {
                        color = this@AndesCodeValidationView.paint.color
                    }
                } else {
                    paint
                }
                // Both paint choices end with the current text color, whichever one was picked
                // above.
                textPaint.color = currentTextColor

                val text = text
                val lineText: String = text.toString()
                val start = index
                val end = start + 1

                textPaint.getTextBounds(lineText, start, end, textBounds)

                // Text bounds are relative to the drawing origin, so subtracting left and bottom
                // centers the glyph's ink box on the box center rather than its advance box.
                val textX =
                    itemCenter.x - abs(textBounds.width().toFloat()) / 2 - textBounds.left

                val textY =
                    itemCenter.y + abs(textBounds.height().toFloat()) / 2 - textBounds.bottom

                canvas.drawText(text!!, start, end, textX, textY, textPaint)
            }
        }

        canvas.restore()
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // Keeps the cursor height in step with any text size change; the same applies to the
        // unit-based overload below.
        updateCursorHeight()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        updateCursorHeight()
    }

    final override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        // Forces the selection back to the end. The nested callback then sees selEnd equal to the
        // length and stops.
        if (text != null && selEnd != text?.length) {
            text?.length?.let { setSelection(it) }
        }
    }

    final override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // An edit anywhere except the end moves the caret back to the end; every text change also
        // restarts the blink cycle.
        if (start != text.length) {
            this.text?.length?.let { setSelection(it) }
        }
        updateCursorBlink()
    }

    final override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // Gaining focus places the caret after the last character and starts blinking; losing
            // focus leaves the blink task to stop itself on its next run.
            text?.length?.let { setSelection(it) }
            updateCursorBlink()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Without an exact width, the width is the horizontal padding plus the second offset and
        // the last offset. With the six-box example from setMaxCharacters, that is 48 + 256 = 304.
        if (widthMode != MeasureSpec.EXACTLY) {
            val itemWidth = itemOffsets.let { it[1] + it.last() }
            widthSize = ViewCompat.getPaddingStart(this) + ViewCompat.getPaddingEnd(this) + itemWidth.toInt()
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // Without an exact height, the height is a single box plus vertical padding.
            heightSize = paddingTop + itemHeight + paddingBottom
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    fun setItemContentColor(@ColorInt contentColor: Int) {
        itemContentColor = contentColor
    }

    fun setItemContentActiveColor(@ColorInt contentColor: Int) {
        itemContentActiveColor = contentColor
    }

    fun setLimitGroup(limit: Int) {
        limitGroup = limit
    }

    /**
     * A negative count installs no length filter and leaves zero boxes.
     */
    fun setMaxCharacters(maxChars: Int) {
        val filters = if (maxChars >= 0) arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxChars)
        ) else EMPTY_FILTERS
        this.filters = filters
        itemCount = maxChars
        itemOffsets = mutableListOf<Float>().also { list ->
            var currentItemOffset = 0f
            (0 until itemCount).forEach { index ->
                list.add(currentItemOffset)
                // Each box advances by spacing plus width. Example: width 40, spacing 8 and group
                // 3 give offsets 0, 48, 96, then 160, 208 and 256.
                currentItemOffset += itemSpacing + itemWidth

                // Extra gap after each group of a six-character code
                if (limitGroup != 0 && itemCount == DEFAULT_ITEM_COUNT && (index + 1) % limitGroup == 0) {
                    currentItemOffset += (itemSpacing * 2).toFloat()
                }
            }
        }
        // Hiding and showing again requests a new layout, so onMeasure and onDraw pick up the
        // rebuilt offsets.
        visibility = View.GONE
        visibility = View.VISIBLE
    }

    /**
     * A null value removes the dash effect and restores solid outlines.
     */
    fun setDottedLine(intervals: FloatArray?) {
        linePaint.pathEffect = if (intervals != null) {
            DashPathEffect(intervals, 0.0f)
        } else {
            null
        }
    }

    override fun setCursorVisible(visible: Boolean) {
        if (cursorVisible != visible) {
            cursorVisible = visible
            // Shows or hides the cursor at once to match the new setting before the blink cycle is
            // restarted.
            if (blinkOn != cursorVisible) {
                blinkOn = cursorVisible
                invalidate()
            }
            updateCursorBlink()
        }
    }

    private inner class CursorBlinkTask : Runnable {
        var cancelled = false
        override fun run() {
            // A cancelled task does nothing and does not repost, which ends the loop until attach
            // or screen-on clears the flag.
            if (cancelled) {
                return
            }
            removeCallbacks(this)
            // Toggles the phase and reposts itself every 300 ms only while the cursor is enabled
            // and the view is focused; otherwise the loop stops after this run.
            if (cursorVisible && this@AndesCodeValidationView.isFocused) {
                val nextBlinkOn = !blinkOn
                if (blinkOn != nextBlinkOn) {
                    blinkOn = nextBlinkOn
                    invalidate()
                }
                postDelayed(this, BLINK.toLong())
            }
        }
    }

    companion object {
        /**
         * Blink half-period in milliseconds, used for both the first delay and every later toggle.
         */
        private const val BLINK = 300
        /**
         * Default number of boxes, and the only count for which group gaps are added.
         */
        private const val DEFAULT_ITEM_COUNT = 6
        private val EMPTY_FILTERS = emptyArray<InputFilter>()
    }
}
