/*
 * Turns a drawable into an ImageVector by rasterizing it to a bitmap and painting that bitmap
 * across one rectangular path. It also loads such a vector asynchronously from a named resource
 * inside composition: the composable loader fetches the drawable, hands it to the converter, and
 * exposes the result as state that starts out null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.produceState
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.quanerex.android.flox.utils.getDrawableFromODR

object AndesIconImageVectorUtils {

    /**
     * Converts a Drawable to [ImageVector]
     */
    fun drawableToImageVector(drawable: Drawable): ImageVector {
        // A non-positive intrinsic size falls back to 24, so a drawable reporting -1 × 40 becomes
        // a 24 × 40 bitmap.
        val intrinsicWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 24
        val intrinsicHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 24

        val bitmap: Bitmap = drawable.toBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val width = intrinsicWidth.toFloat()
        val height = intrinsicHeight.toFloat()

        // Viewport and default size use the same numbers, so one viewport unit maps to one dp; a
        // 24 × 24 bitmap gives a 24 dp square icon.
        val vectorBuilder = ImageVector.Builder(
            name = "CustomIcon",
            defaultWidth = width.dp,
            defaultHeight = height.dp,
            viewportWidth = width,
            viewportHeight = height
        )

        // A rectangle over the whole viewport: (0,0), (width,0), (width,height), (0,height).
        val path = PathData {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }

        // Clamp on both axes makes any area outside the bitmap repeat its edge pixels instead of
        // tiling the image.
        vectorBuilder.addPath(
            pathData = path,
            fill = ShaderBrush(
                ImageShader(
                    bitmap.asImageBitmap(),
                    TileMode.Clamp,
                    TileMode.Clamp
                )
            )
        )

        return vectorBuilder.build()
    }

    /**
     * Converts a Drawable accessible by ODR into an ImageVector
     */
    @Composable
    fun getImageVectorFromODR(resourceName: String?): ImageVector? {
        if (resourceName.isNullOrBlank()) {
            return null
        }
        val context = LocalContext.current
        // The load is keyed on the resource name, so a new name restarts it. Until it completes,
        // and whenever it throws or finds no drawable, the result is null.
        val imageVector by produceState<ImageVector?>(initialValue = null, key1 = resourceName) {
            value = try {
                val drawable = getDrawableFromODR(context, resourceName)
                drawable?.let { drawableToImageVector(it) }
            } catch (e: Throwable) {
                null
            }
        }
        return imageVector
    }
}
