/*
 * Draws a circular progress indicator as a 270-degree stroked arc, which can be spun by an endless
 * rotate animation. Styled attributes set the color, the stroke width and whether the view
 * animates itself. Size changes rebuild the arc bounds and the rotation around their center, and
 * visibility changes restart or clear that rotation.
 */
package com.quanerex.android.point_smart_helpers.point_commons.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.quanerex.android.point_smart_helpers.point_commons.R

class PointProgress @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var rotateAnimation: RotateAnimation? = null

    private var paint = Paint()
    private var bounds = RectF()
    private var strokeSize: Int = 0
    private val isProviderAnimation: Boolean

    init {
        // The TypedArray is recycled only after every attribute has been read.
        val attributes = this.context.obtainStyledAttributes(attrs, R.styleable.PointProgress, defStyleAttr, 0)

        // Only the state list's default color is used; without the attribute the resource color
        // applies.
        val color = attributes.getColorStateList(R.styleable.PointProgress_progressColor)?.defaultColor
            ?: ContextCompat.getColor(this.context, R.color.ui_meli_blue)

        strokeSize = attributes.getDimensionPixelSize(
            R.styleable.PointProgress_stroke,
            this.context.resources.getInteger(R.integer.progressStroke)
        )

        isProviderAnimation = attributes.getBoolean(R.styleable.PointProgress_isProviderAnimation, false)

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeSize.toFloat()
            this.color = color
        }

        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (visibility == View.VISIBLE) {
            // Sweeps from 0 to 270 degrees, leaving a 90-degree gap, and useCenter false draws no
            // wedge lines.
            canvas.drawArc(bounds, 0f, 270f, false, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by strokeSize on each side so the stroke stays inside the view; w=100 with stroke
        // 4 gives x from 4 to 96.
        bounds = RectF(
            strokeSize.toFloat(),
            strokeSize.toFloat(),
            (w - strokeSize).toFloat(),
            (h - strokeSize).toFloat()
        )

        // Cancels the view's current animation so its pivot does not stay at the old center.
        animation?.cancel()

        if (isProviderAnimation) {
            rotateAnimation = RotateAnimation(
                ZERO_FLOAT, ROTATION_360,
                bounds.centerX(), bounds.centerY()
            ).apply {
                // One full turn every 600 ms at constant speed, restarting without end.
                duration = 600L
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                interpolator = LinearInterpolator()
            }
            startAnimation(rotateAnimation)
        }
    }

    fun setColor(colorId: Int) {
        ContextCompat.getColor(context, colorId).let {
            // Takes a color resource id, and the new Paint reuses the current strokeSize.
            paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = strokeSize.toFloat()
                color = it
            }
        }
    }

    fun setStrokeSize(strokeSize: Int) {
        // Paint width and bounds keep the old value until setColor or onSizeChanged rebuild them.
        this.strokeSize = strokeSize
    }

    override fun setVisibility(visibility: Int) {
        when (visibility) {
            // rotateAnimation exists only after onSizeChanged ran with isProviderAnimation true.
            VISIBLE -> rotateAnimation?.let { startAnimation(it) }
            else -> clearAnimation()
        }

        super.setVisibility(visibility)
    }

    companion object {

        private const val ROTATION_360 = 360f
        private const val ZERO_FLOAT = 0f
    }
}
