/*
 * Holds the adjustable settings of an image, where NaN, Dp.Unspecified, Color.Unspecified and null
 * mean unset. It combines two such styles field by field, so that only set values override. merge
 * is also reached through the Mapper map hook. The companion supplies the fallbacks AndesImage
 * uses when alignment or scale stay null.
 */
package com.quanerex.android.andes.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import com.quanerex.android.andes.components.commons.Mapper

data class AndesImageStyle(
    val height: Dp = Dp.Unspecified,
    val width: Dp = Dp.Unspecified,
    val alpha: Float = Float.NaN,
    val contentScale: ContentScale? = null,
    val alignment: Alignment? = null,
    val tintColor: Color = Color.Unspecified
) : Mapper<AndesImageStyle> {

    override fun map(overrideStyle: AndesImageStyle) = merge(overrideStyle)

    /**
     * Each field of other wins when set and this one's is kept otherwise. For example, this alpha
     * 0.5 merged with other alpha NaN gives 0.5, and with other alpha 1 gives 1.
     */
    fun merge(other: AndesImageStyle): AndesImageStyle {
        val mergedAlpha =
            if (other.alpha.isNaN()) {
                this.alpha
            } else {
                other.alpha
            }
        // Dp.Unspecified holds a NaN value, so this check treats it as unset.
        val mergedHeight = if (other.height.value.isNaN()) {
            height
        } else {
            other.height
        }

        val mergedWidth = if (other.width.value.isNaN()) {
            width
        } else {
            other.width
        }

        val mergedContentScale =
            other.contentScale ?: contentScale
        val mergedAlignment =
            other.alignment ?: alignment

        // Colour has its own sentinel instead of NaN and is compared directly.
        val mergedTintColor =
            if(other.tintColor == Color.Unspecified) tintColor
            else other.tintColor

        return AndesImageStyle(
            height = mergedHeight,
            width = mergedWidth,
            alpha = mergedAlpha,
            contentScale = mergedContentScale,
            alignment = mergedAlignment,
            tintColor = mergedTintColor
        )
    }

    companion object {
        const val defaultAlpha = DefaultAlpha
        val defaultContentScale: ContentScale = ContentScale.Crop
        val defaultAlignment: Alignment = Alignment.Center
        /**
         * Left unspecified, so AndesImage applies no colour filter by default.
         */
        val defaultColor: Color = Color.Unspecified

        /**
         * Alpha is DefaultAlpha, which is fully opaque. The sizes stay unspecified, so an image
         * takes its size from its content and the caller's modifier unless a style sets one.
         */
        @Composable
        fun default() = AndesImageStyle(
            height = Dp.Unspecified,
            width = Dp.Unspecified,
            alpha = defaultAlpha,
            contentScale = defaultContentScale,
            alignment = defaultAlignment,
            tintColor = defaultColor
        )
    }
}
