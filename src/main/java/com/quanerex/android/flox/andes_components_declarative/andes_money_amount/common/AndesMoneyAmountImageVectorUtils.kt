/*
 * Loads a named drawable through FloxUtils and wraps it as an ImageVector, so components that take
 * vectors can show bitmap resources. getImageVectorFromODR runs the load in a LaunchedEffect and
 * holds the result in remembered state. It returns null at first and the vector once loading ends.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.quanerex.android.flox.utils.FloxUtils

/**
 * Class responsible to handle ImageVector generation from a drawable.
 */
object AndesMoneyAmountImageVectorUtils {

    /**
     * Converts a Drawable to an ImageVector.
     * This allows using PNG/Drawable resources with components that expect ImageVector.
     */
    private fun drawableToImageVector(drawable: Drawable): ImageVector {
        // A drawable reporting no intrinsic size (0 or -1) falls back to 24 pixels, which also
        // becomes 24 dp below.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 24
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 24

        val bitmap = drawable.toBitmap(
            width = width,
            height = height,
            config = Bitmap.Config.ARGB_8888
        )

        val imageBitmap = bitmap.asImageBitmap()

        // The viewport matches the bitmap's pixel size, so a 48x32 bitmap gives a 48x32 dp vector
        // whose single rectangle path is filled by the bitmap through an ImageShader.
        return ImageVector.Builder(
            name = "DrawableToImageVector",
            defaultWidth = width.dp,
            defaultHeight = height.dp,
            viewportWidth = width.toFloat(),
            viewportHeight = height.toFloat()
        ).addPath(
            pathData = PathBuilder()
                .moveTo(0f, 0f)
                .lineTo(width.toFloat(), 0f)
                .lineTo(width.toFloat(), height.toFloat())
                .lineTo(0f, height.toFloat())
                .close()
                .nodes,
            fill = ShaderBrush(
                ImageShader(
                    image = imageBitmap,
                    tileModeX = TileMode.Clamp,
                    tileModeY = TileMode.Clamp
                )
            )
        ).build()
    }

    /**
     * Loads an ImageVector from an ODR resource using FloxUtils.
     * The logic is: resource name → Drawable → ImageVector
     *
     * @param resourceName The ODR resource name
     * @return ImageVector if successful, null otherwise
     */
    @Composable
    fun getImageVectorFromODR(resourceName: String?): ImageVector? {
        // Returns before remember and LaunchedEffect are reached, so a null or blank name creates
        // no state and starts no load.
        if (resourceName.isNullOrBlank()) return null

        val context = LocalContext.current

        // Keyed on the name, so a new name starts from null instead of keeping the previous image.
        val imageVectorState = remember(resourceName) {
            mutableStateOf<ImageVector?>(null)
        }

        LaunchedEffect(resourceName) {
            // Any exception from loading or conversion is dropped and leaves the state null, as
            // does a null drawable.
            runCatching {
                val drawable = FloxUtils.loadDrawable(resourceName)
                drawable?.let {
                    imageVectorState.value = drawableToImageVector(it)
                }
            }
        }

        return imageVectorState.value
    }
}
