/*
 * An edit text that paints its own glyphs transparent and redraws the text in onDraw as two
 * pieces: a fixed prefix [0, animStart) and an animated slice [animStart, animEnd). onTextChanged
 * and setText choose the slice from each edit and call startAnimation. startAnimation plays two
 * ValueAnimators together for 300 ms, each feeding an AnimatedTextUpdateListener. Each constructor
 * runs setupPaints, which copies the view paint and captures the text colors before hiding them.
 * Gravity selects right, left or centered placement of the two pieces.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.amountfield

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BottomAnimationEditText : AppCompatEditText {
    constructor(context: Context): super(context) {
        setupPaints(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setupPaints(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setupPaints(context)
    }

    enum class AnimationType {
        BOTTOM_UP,
        NONE
    }

    /**
     * Both are copies of the view paint. fixedTextPaint draws the prefix and measures both widths,
     * while fullTextPaint draws only the slice.
     */
    var fixedTextPaint: Paint? = null
    var fullTextPaint: Paint? = null
    private var textColors: ColorStateList? = null
    /**
     * The alpha of fullTextPaint captured at setup. The alpha animator runs from 0 up to this
     * value.
     */
    var textAlpha = 0
    /**
     * Added to the first-line baseline when the slice is drawn. At 0 the slice sits on the
     * prefix's baseline.
     */
    var baselineOffset = 0F
    /**
     * Recomputed from the current text on every read, so animStart and animEnd must stay within
     * the text length.
     */
    private val animText: String
        get() = TextUtils.substring(text, animStart, animEnd)
    private val fixedText: String
        get() = TextUtils.substring(text, 0, animStart)
    private val fullText: CharSequence?
        get() = text

    /**
     * A half-open range of the current text. For "1234" with the 4 just typed it is 3..4, so the
     * prefix is "123" and the slice is "4".
     */
    private var animStart = 0
    private var animEnd = 0
    var animatorSet: AnimatorSet? = null
    val animators: MutableList<Animator> = ArrayList()
    private var textAnimated = true
    private var animationType = AnimationType.BOTTOM_UP

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val ANIM_DURATION = 300L

        /**
         * The height animator runs from the text area height down to 0 with a light overshoot. For
         * a 120 px view with 20 px compound padding top and bottom, it starts at 80. A new
         * AnimatorSet replaces the field on each call.
         */
        fun startAnimation(text: BottomAnimationEditText) {
            val layoutHeight = text.height
            val firstLineHeight = layoutHeight - text.compoundPaddingBottom - text.compoundPaddingTop

            val heightAnim = ValueAnimator.ofFloat(firstLineHeight.toFloat(), DEFAULT_VALUE.toFloat())
                .apply {
                    duration = ANIM_DURATION
                    interpolator = OvershootInterpolator(1f)
                    // The listeners get the view plus index 0 for the height animator and 1 for
                    // the alpha animator.
                    addUpdateListener(AnimatedTextUpdateListener(text, 0))
                }
            val alphaAnim = ValueAnimator.ofInt(DEFAULT_VALUE, text.textAlpha)
                .apply {
                    duration = ANIM_DURATION
                    addUpdateListener(AnimatedTextUpdateListener(text, 1))
                }
            text.animatorSet = AnimatorSet()
            // The shared list is cleared first so the set plays only these two animators.
            text.animators.run {
                clear()
                add(alphaAnim)
                add(heightAnim)
            }
            text.animatorSet?.playTogether(text.animators)
            text.animatorSet?.start()
        }
    }

    /**
     * Draws only the characters animStart until animEnd of text, at the given x and lineY shifted
     * by baselineOffset. It returns without drawing on null or empty text or a null fullTextPaint.
     */
    fun drawAnimatedText(canvas: Canvas, text: CharSequence?, paddingLeft: Float, lineY: Float) {
        val length = text?.length
        if (length == 0) return
        text ?: return
        val indexStart = animStart
        val indexEnd = animEnd
        val x = paddingLeft + 0F
        val y = lineY + baselineOffset
        canvas.drawText(text, indexStart, indexEnd, x, y, fullTextPaint ?: return)
    }

    private fun setupPaints(context: Context) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(com.quanerex.android.andesui.R.attr.colorControlActivated, typedValue, true)
        fixedTextPaint = Paint(paint)
        fullTextPaint = Paint(paint)
        textColors = getTextColors()
        textColors?.run {
            fixedTextPaint?.color = defaultColor
            fullTextPaint?.color = textColors?.defaultColor ?: DEFAULT_VALUE
            textAlpha = fullTextPaint?.alpha ?: DEFAULT_VALUE
        }
        // The text is drawn manually in onDraw, so the default rendering is hidden.
        if (animationType != AnimationType.NONE) {
            setTextColor(Color.TRANSPARENT)
        }
        // Text present at setup becomes the whole slice (0..length), so all of it is drawn with
        // fullTextPaint.
        if (!TextUtils.isEmpty(text)) {
            animStart = 0
            val length = text?.length
            animEnd = length ?: 0
            invalidate()
        }
    }

    /**
     * Removes every comma and period, so "1.234,56" becomes "123456". A decimal separator is
     * dropped as well.
     */
    fun getAmountWithoutThousandsSeparators(): String {
        val sb = StringBuilder()
        for (c in this.text.toString().toCharArray()) {
            sb.append(if (c == ',' || c == '.') "" else c)
        }
        return sb.toString()
    }

    override fun onDraw(canvas: Canvas) {
        // super draws the transparent text; the visible text is drawn below.
        super.onDraw(canvas)
        if (!textAnimated) {
            return
        }
        // Picks the color for the current enabled, focused and selected states, where negative ids
        // mean a state that must be off. The alpha of fullTextPaint is saved and restored because
        // setting a color also overwrites alpha.
        if (textColors != null) {
            val textColorStates = intArrayOf(
                if (isEnabled) android.R.attr.state_enabled else -android.R.attr.state_enabled,
                if (isFocused) android.R.attr.state_focused else -android.R.attr.state_focused,
                if (isSelected) android.R.attr.state_selected else -android.R.attr.state_selected
            )
            val color: Int? = textColors?.getColorForState(
                textColorStates,
                textColors?.defaultColor ?: DEFAULT_VALUE
            )
            fixedTextPaint?.color = color ?: DEFAULT_VALUE
            val alpha: Int? = fullTextPaint?.alpha
            fullTextPaint?.color = color ?: DEFAULT_VALUE
            fullTextPaint?.alpha = alpha ?: DEFAULT_VALUE
        }
        // The right/end test comes first. Gravity that is neither right/end nor left/start, such
        // as center_horizontal, takes the centered branch.
        val alignRight = gravity and Gravity.RIGHT == Gravity.RIGHT ||
                gravity and Gravity.END == Gravity.END
        val alignLeft = gravity and Gravity.LEFT == Gravity.LEFT ||
                gravity and Gravity.START == Gravity.START

        if (alignRight) {
            // Cancels the view's horizontal scroll so x positions count from the visible left
            // edge.
            canvas.translate(scrollX.toFloat(), 0F)
            val fixedText = fixedText
            val widthFixed = fixedTextPaint?.measureText(fixedText) ?: DEFAULT_VALUE.toFloat()
            val animText = animText
            val widthAnim = fixedTextPaint?.measureText(animText) ?: DEFAULT_VALUE.toFloat()
            val widthBoth = widthFixed + widthAnim
            // The text ends at the inner right edge. With width 300, right padding 20, prefix 100
            // and slice 40, the prefix starts at 140 and the slice at 240.
            val paddingRight = width - compoundPaddingRight
            // The baseline of the first line; only this line is drawn.
            val lineY = getLineBounds(0, null)
            fixedTextPaint?.let { textPaintFixed ->
                canvas.drawText(
                    fixedText, paddingRight - widthBoth + 0F,
                    lineY + 0F, textPaintFixed
                )
            }
            drawAnimatedText(canvas, fullText, paddingRight - widthAnim, getLineBounds(0, null).toFloat())
        } else if (alignLeft) {
            val fixedText = fixedText
            val widthText = fixedTextPaint?.measureText(fixedText) ?: DEFAULT_VALUE.toFloat()
            // The slice follows the prefix directly: with left padding 16 and a prefix 100 wide,
            // the slice starts at 116.
            val paddingLeft = compoundPaddingLeft
            val lineY = getLineBounds(0, null)
            fixedTextPaint?.let { textPaintFixed ->
                canvas.drawText(
                    fixedText,
                    paddingLeft + 0F, lineY + 0F, textPaintFixed
                )
            }
            drawAnimatedText(
                canvas,
                fullText,
                paddingLeft + widthText,
                getLineBounds(0, null).toFloat()
            )
        } else {
            canvas.translate(scrollX.toFloat(), 0F)
            val fixedText = fixedText
            val widthFixed = fixedTextPaint?.measureText(fixedText) ?: DEFAULT_VALUE.toFloat()
            val animText = animText
            val widthAnim = fixedTextPaint?.measureText(animText) ?: DEFAULT_VALUE.toFloat()
            val widthBoth = widthFixed + widthAnim

            // Center the whole text horizontally within the view.
            val centerX = (width / 2).toFloat()
            val halfTextWidth = widthBoth / 2

            val xFixed = centerX - halfTextWidth
            // With width 300, prefix 100 and slice 40: center 150, half width 70, so xFixed is 80
            // and xAnim is 180.
            val xAnim = width / 2 + halfTextWidth - widthAnim

            val lineY = getLineBounds(0, null).toFloat()
            fixedTextPaint?.let { textPaintFixed ->
                canvas.drawText(
                    fixedText,
                    xFixed + 0F, lineY + 0F, textPaintFixed
                )
            }
            drawAnimatedText(
                canvas,
                fullText,
                xAnim,
                getLineBounds(0, null).toFloat()
            )
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Every selection change puts the cursor back at the end, so edits happen at the tail
        // where the slice is animated.
        setSelection(text?.length ?: 0)
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        // Non-empty text goes straight to super, as does any call while animation is off or before
        // setupPaints has run. Empty text makes the whole current text the slice, then either
        // starts the animation (BOTTOM_UP) or is set normally.
        if (!textAnimated || fixedTextPaint == null || !TextUtils.isEmpty(text)) {
            super.setText(text, type)
            return
        }
        animStart = 0
        animEnd = getText()?.length ?: 0
        if (animationType == AnimationType.BOTTOM_UP) startAnimation(this) else super.setText(text, type)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!textAnimated)
            return
        // A null paint means setupPaints has not run yet, so the view only redraws.
        if (fixedTextPaint == null) {
            invalidate()
            return
        }
        val newChars = TextUtils.substring(text, start, start + lengthAfter)
        val zero = "0"
        val doubleZero = "00"
        // A single inserted space leaves the slice unchanged.
        if (lengthAfter == 1 && " " == newChars) {
            return
        }
        val txtLength = text.length
        // Equal lengths mean a replacement, and the last character becomes the slice; a text of
        // length 5 gives 4..5. A replacement by "0" or "00" does not animate.
        if (lengthBefore == lengthAfter) {
            animStart = txtLength - 1
            animEnd = txtLength
            if (newChars == doubleZero || newChars == zero) {
                return
            }
            startAnimation(this)
        } else if (lengthBefore < lengthAfter && txtLength == start + lengthAfter) {
            animatorSet?.apply {
                cancel()
                animatorSet = null
            }
            if (lengthBefore == 0) {
                animStart = start
                animEnd = start + lengthAfter
            } else {
                animStart = txtLength - 1
                animEnd = txtLength
            }

            if (animationType == AnimationType.BOTTOM_UP) {
                startAnimation(this)
            } else {
                // Without BOTTOM_UP the whole text becomes the slice and is redrawn at once.
                animStart = 0
                animEnd = text.length
                invalidate()
            }
        } else {
            // Deletions and edits away from the end make the whole text the slice, which keeps the
            // indices inside a shorter text.
            animStart = 0
            animEnd = text.length
        }
    }

    fun setAnimationType(type: AnimationType) {
        // NONE also turns textAnimated off. Other types only change which path setText and
        // onTextChanged take.
        if (type != AnimationType.NONE) {
            animationType = type
        } else {
            animationType = AnimationType.NONE
            setTextAnimated(false)
        }
    }

    /**
     * true hides the platform rendering so only onDraw's drawing shows. false restores the
     * captured colors, if any were captured.
     */
    fun setTextAnimated(animated: Boolean) {
        textAnimated = animated
        if (animated) {
            setTextColor(Color.TRANSPARENT)
        } else {
            textColors?.apply { setTextColor(textColors) }
        }
    }
}
