/*
 * Draws a card view into an off-screen bitmap with rounded corners, and builds gradient drawables
 * from color lists. renderViewToBitmap sizes, lays out, draws and masks a new CardDrawerCardView.
 * createGradientFromColorStrings parses strings with ColorParser and hands the numbers to
 * createGradientDrawable, which colors a copy of a GradientDrawable resource.
 */
package com.dalleza.android.carddrawer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalleza.android.carddrawer.model.customview.CardDrawerCardView
import com.dalleza.android.carddrawer.utils.CardDrawerConstants

object CardDrawerUtils {

    @JvmField
    val DEFAULT_VALUE = 0

    @JvmStatic
    fun renderViewToBitmap(context: Context, view: View, defaultValue: Int): Bitmap {
        CardDrawerConstants.DEFAULT_VALUE
        // The view must carry ConstraintLayout.LayoutParams, otherwise the cast throws
        // ClassCastException.
        val dimensions = view.layoutParams as ConstraintLayout.LayoutParams
        // Ratio is "<side>,<width>:<height>"
        val dimension = dimensions.dimensionRatio.split(":").let {
            // The ratio needs a comma before the width. For "H,16:10" the parts are "H,16" and
            // "10", so the width is 16 and the height is 10, and these numbers become the bitmap's
            // size in pixels. Without a comma, index 1 throws.
            val width = it[0].split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[1].toInt()
            Pair(width, it[1].toInt())
        }
        val rectangleCard = CardDrawerCardView(context, null, defaultValue).apply {
            val (parentWidth, parentHeight) = dimension
            // Layout gives the new view its bounds; without it, draw has a zero-size area.
            layout(0, 0, parentWidth, parentHeight)
        }
        val bitmap = Bitmap.createBitmap(
            dimension.first,
            dimension.second,
            Bitmap.Config.ARGB_8888
        )
        rectangleCard.draw(Canvas(bitmap))
        val roundedBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)

        val paint = Paint()
        paint.isAntiAlias = true

        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        val path = Path()
        path.addRoundRect(rect, 4f, 4f, Path.Direction.CW)

        // The rounded path is painted first as a mask. With SRC_IN, the card bitmap drawn next
        // keeps pixels only inside that mask, so the corners stay transparent.
        canvas.drawPath(path, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return roundedBitmap
    }


    @JvmStatic
    fun createGradientFromColorStrings(
        context: Context,
        listOfColor: List<String>?,
        backgroundDrawableId: Int,
        limitOfColors: Int,
    ): GradientDrawable {
        return createGradientDrawable(
            context,
            listOfColor?.map { ColorParser.parseColor(-16777216, it) },
            backgroundDrawableId,
            limitOfColors
        )
    }

    @JvmStatic
    fun createGradientDrawable(
        context: Context,
        listOfColor: List<Number>?,
        backgroundDrawable: Int,
        limitOfColors: Int,
    ): GradientDrawable {

        val backgroundGradient =
            ContextCompat.getDrawable(context, backgroundDrawable) as GradientDrawable

        // Null or empty input returns the resource drawable as loaded, without copying or coloring
        // it.
        if (listOfColor.isNullOrEmpty()) {
            return backgroundGradient
        }

        val mutateConstantState = backgroundGradient.mutate().constantState

        val lastFourColors =
            (mutateConstantState!!.newDrawable() as GradientDrawable).apply {
                val listOfLastFourColors =
                    listOfColor.take(limitOfColors.coerceAtMost(listOfColor.size))
                // One color becomes a solid fill; two or more become the gradient's colors array.
                if (listOfLastFourColors.size == 1) {
                    setColor(listOfLastFourColors[0].toInt())
                } else {
                    colors = listOfLastFourColors.map { it.toInt() }.toIntArray()
                }
            }

        return lastFourColors
    }
}
