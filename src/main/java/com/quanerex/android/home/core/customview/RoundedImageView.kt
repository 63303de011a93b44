/*
 * Draws the image over a white fill, then erases every pixel outside a rounded rectangle the size
 * of the view, so the corners become transparent. onSizeChanged builds the corner path and onDraw
 * uses it, so nothing is erased until the view has been sized. The software layer makes the CLEAR
 * paint erase this view's own offscreen bitmap.
 */
package com.quanerex.android.home.core.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat.getColor
import com.quanerex.android.commons.core.utils.DimensionUtils

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val cornerRadius: Int
    private val clearPaint: Paint
    private var clipPath: Path? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        cornerRadius = DimensionUtils.dp2px(context, 6)
        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint.color = getColor(context, android.R.color.white)
    }

    override fun onDraw(canvas: Canvas) {
        // The white fill sits under the image, so transparent parts of the drawable show white
        // inside the rounded area.
        canvas.drawColor(getColor(context, android.R.color.white))
        super.onDraw(canvas)

        if (clipPath != null) {
            // This runs after super.onDraw, so it erases image pixels in the corners as well as
            // the background.
            canvas.drawPath(clipPath!!, clearPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is rebuilt only when a dimension really changes.
        if (w != oldw || h != oldh) {
            clipPath = Path()
            clipPath!!.addRoundRect(
                RectF(0f, 0f, w.toFloat(), h.toFloat()),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                Path.Direction.CW
            )
            // Inverse winding fills everything outside the rounded rectangle, so for a 100x100
            // view only the four corner regions beyond the arcs are cleared.
            clipPath!!.fillType = Path.FillType.INVERSE_WINDING
        }
    }
}
