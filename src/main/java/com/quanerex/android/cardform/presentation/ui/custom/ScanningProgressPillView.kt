/*
 * A pill label that shows progress as a left-to-right fill. startProgress cancels any running
 * ProgressAnimation and resets the solid background, then starts a new animation. On each frame,
 * that animation replaces the view's background with a gradient. A darker shade of the background
 * color covers the fraction of time elapsed. The completion callback is stored on the animation,
 * which hands itself to PillAnimationEndListener when it initializes.
 */
package com.quanerex.android.cardform.presentation.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardform.R
import kotlin.math.max

class ScanningProgressPillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used in milliseconds when the XML duration attribute is absent.
         */
        private const val DEFAULT_DURATION = 1500L
    }

    private var animation: ProgressAnimation? = null
    private var backgroundColor = Color.TRANSPARENT
    private var text: String = ""
    private val pillText: TextView by lazy { findViewById(R.id.cardform_scanning_pill_text) }
    private var durationMillis: Long = DEFAULT_DURATION

    init {
        LayoutInflater.from(context).inflate(R.layout.cardform_scanning_pill_view, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardformScanningPillView)
        try {
            backgroundColor = typedArray
                .getColor(R.styleable.CardformScanningPillView_cardformPillBackgroundColor, backgroundColor)

            val text = typedArray.getString(R.styleable.CardformScanningPillView_cardformPillText)
            this.text = text ?: this.text

            // The attribute is read as an Int with the default 1500 and widened to Long.
            this.durationMillis = typedArray
                .getInteger(R.styleable.CardformScanningPillView_cardformPillAnimationDuration, DEFAULT_DURATION.toInt())
                .toLong()

        } finally {
            typedArray.recycle()
        }

        pillText.text = text
        updateBackground()
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }

    fun setText(text: String){
        this.text = text
        pillText.text = this.text
    }

    fun startProgress(duration: Long, onProgressComplete: () -> Unit) {
        // Cancelling the old animation and dropping its reference means only the newest animation
        // is tracked.
        animation?.let {
            it.cancel()
            animation = null
        }

        // This restores a solid background, so a gradient left by an earlier run is cleared before
        // the new one starts.
        updateBackground()
        // The passed duration replaces the stored one, including a value that came from XML.
        if(duration != durationMillis) { durationMillis = duration }
        // The animation captures backgroundColor now, so a later setBackgroundColor does not
        // change the colors of a running fill.
        ProgressAnimation(this, backgroundColor, onProgressComplete).apply {
            this.duration = durationMillis
            startAnimation(this)
        }.also { animation = it }
    }

    fun updateBackground() {
        background = ReflectionHelper.createGradientDrawable(0).apply {
            setColor(backgroundColor)
            cornerRadius = resources.getDimension(R.dimen.cardform_scanning_pill_corner_radius)
        }
    }

    class ProgressAnimation(
        private val pillView: ScanningProgressPillView,
        private val startColor: Int,
        val onProgressComplete: () -> Unit
    ) : Animation() {

        companion object {
            private const val LIGHTNESS_STANDARD_FACTOR = 0.15f
        }

        /**
         * Computed once per animation from the captured start color.
         */
        private val endColor = calculateEndColor(startColor)

        init {
            // fillAfter keeps the final state after the end, and the linear interpolator makes the
            // fill proportional to elapsed time.
            fillAfter = true
            interpolator = LinearInterpolator()
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
            // A fresh drawable is built and assigned on every frame.
            val drawable: GradientDrawable = ReflectionHelper.createGradientDrawable(0).apply {
                cornerRadius = pillView.resources.getDimension(R.dimen.cardform_scanning_pill_corner_radius)
                // On Q and later, paired stops at the same position give a hard edge. For example,
                // with progress 0.4, the left 40% is endColor and the right 60% is startColor.
                // Earlier versions lack positioned stops, so a two-color gradient with a moving
                // center gives a soft blend instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val progress = interpolatedTime * 1f
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    setColors(
                        intArrayOf(endColor, endColor, startColor, startColor),
                        floatArrayOf(0f, progress, progress, 1f)
                    )
                } else {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(endColor, startColor)
                    setGradientCenter(interpolatedTime * 1f, 0.5f)
                }
            }
            pillView.background = drawable
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            // Android calls initialize when the animation starts, so the end listener is attached
            // before the run begins.
            setAnimationListener(PillAnimationEndListener(this))
        }

        // Darkens the color by lowering its HSL lightness.
        private fun calculateEndColor(@ColorInt color: Int): Int =
            FloatArray(3).apply {
                ColorUtils.colorToHSL(color, this)
                // Lightness is clamped at zero. For example, 0.5 becomes 0.35, and 0.1 becomes 0
                // instead of -0.05.
                this[2] = max(0f, this[2] - LIGHTNESS_STANDARD_FACTOR)
            }.let(ColorUtils::HSLToColor)
    }
}
