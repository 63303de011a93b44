/*
 * Clips the image to a rounded rectangle the size of the view on every draw, with the corner
 * radius taken from the ui_075m dimension.
 */
package com.quanerex.android.cardshome

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.cardsbanking.cardshome.CardsHomeDimens

internal class RoundRectCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        val radius = resources.getDimension(CardsHomeDimens.ui_075m)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The path is reused between draws, so it is cleared first. Otherwise rectangles from
        // earlier sizes would pile up in the clip. Clipping happens before super.onDraw so the
        // image is drawn inside it.
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
