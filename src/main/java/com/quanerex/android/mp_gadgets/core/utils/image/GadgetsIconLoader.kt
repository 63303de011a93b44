/*
 * Loads an icon bitmap on the IO dispatcher and, when the pair's flag is set and the sampled
 * opaque pixels share one color, recolors it with a theme-dependent tint. loadIcon turns the
 * drawable from getImageSuspend into a bitmap, runs the sampling check, then the tint step, which
 * returns a new bitmap and recycles the old one.
 */
package com.quanerex.android.mp_gadgets.core.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.utils.toBitmapOrNull
import com.quanerex.android.app_theme.core.ThemeStyles
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GadgetsIconLoader(
    private val context: Context
) {

    /**
     * Callers must handle IllegalArgumentException, because a null drawable and a failed bitmap
     * conversion both end in the throw below instead of a null return.
     */
    suspend fun loadIcon(
        resource: String
    ): Bitmap = withContext(Dispatchers.IO) {
        val (drawable, isSvg) = getImageSuspend(
            R.drawable.andes_ui_to_agree_32,
            context,
            resource
        )

        drawable?.toBitmapOrNull()
            ?.let {
                // Bitmaps that are multi-colored or not flagged are returned untouched, so only
                // single-color flagged icons take the theme color.
                if (isSvg && it.isConsistent()) {
                    it.applySystemTint()
                } else {
                    it
                }
            }
            ?: throw IllegalArgumentException("Image not found for resource: $resource")
    }

    /**
     * Samples fixed edge points and a 12x12 grid; false if the bitmap is empty or any opaque
     * sample differs from the first opaque one by more than [maxDeviation].
     */
    private fun Bitmap.isConsistent(maxDeviation: Int = 30): Boolean {
        val width = this.width
        val height = this.height
        if (width == 0 || height == 0) return false

        val xMax = (width - 1)
        val yMax = (height - 1)

        val fixedEdgePoints = listOf(
            0 to 0,
            xMax to 0,
            0 to yMax,
            xMax to yMax,
            xMax / 2 to 0,
            xMax / 2 to yMax,
            0 to yMax / 2,
            xMax to yMax / 2,
            xMax / 2 to yMax / 2
        )

        val gridPoints = mutableListOf<Pair<Int, Int>>()
        val gridRows = 12
        val gridCols = 12
        for (i in 0 until gridRows) {
            for (j in 0 until gridCols) {
                // Places points strictly inside the edges: for a 27-pixel-wide bitmap xMax is 26,
                // so column j=0 sits at 1*26/13 = 2 and j=11 at 12*26/13 = 24.
                gridPoints.add((j + 1) * xMax / (gridCols + 1) to (i + 1) * yMax / (gridRows + 1))
            }
        }

        val allPoints = fixedEdgePoints + gridPoints
        var firstRed = -1
        var firstGreen = -1
        var firstBlue = -1

        for ((x0, y0) in allPoints) {
            val x = x0.coerceIn(0, width - 1)
            val y = y0.coerceIn(0, height - 1)
            val pixel = getPixel(x, y)
            val alpha = Color.alpha(pixel)
            // Nearly transparent samples are skipped, so a bitmap with no opaque sample at all
            // returns true.
            if (alpha < 10) continue

            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)
            if (firstRed == -1) {
                firstRed = red
                firstGreen = green
                firstBlue = blue
            } else {
                // This is the sum of per-channel gaps: (100,100,100) against a first color of
                // (110,90,100) gives 10+10+0 = 20, within the default 30.
                val difference =
                    abs(red - firstRed) + abs(green - firstGreen) + abs(blue - firstBlue)
                if (difference > maxDeviation) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Paints the bitmap's opaque area with the theme color and recycles the source bitmap.
     */
    private fun Bitmap.applySystemTint(): Bitmap {
        // The named theme gets a fixed blue, and any other theme gets white.
        val systemColor = if (ThemeStyles.themeName == "yellowblue-light") {
            Color.parseColor("#3A82EB")
        } else {
            Color.WHITE
        }

        val tintedBitmap = Bitmap.createBitmap(this.width, this.height, this.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(tintedBitmap)
        val paint = Paint().apply {
            // SRC_IN keeps the source alpha and replaces its colors with systemColor, so only the
            // icon's shape is painted.
            colorFilter = PorterDuffColorFilter(systemColor, PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(this, 0f, 0f, paint)

        this.recycle()

        return tintedBitmap
    }
}
