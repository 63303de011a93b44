package com.quanerex.android.andes.components.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * @property containerColor the background color for the AndesSnackBar.
 * @property contentColor the content color for the AndesSnackBar.
 * @property shadowColor the shadow color for the AndesSnackBar.
 * @property textColorLink the color for textlinks.
 * @constructor Create an AndesSnackBarColor object with the necessary color parameters.
 */
class AndesSnackBarColor(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val textColorLink: TextlinkBackgroundColors = TextlinkBackgroundColors.Unspecified,
){

    /**
     * Compares by value, so two instances built separately with the same four colors count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesSnackBarColor) return false

        if (containerColor != other.containerColor) return false
        if (shadowColor != other.shadowColor) return false
        if (contentColor != other.contentColor) return false
        if (textColorLink != other.textColorLink) return false

        return true
    }

    /**
     * textColorLink is left out of the hash; objects that equals accepts still hash alike, since
     * equals also compares every field hashed here.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }

    companion object {

        /** The same as [Default]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesSnackBarColor get() = Default

        /**
         * Default keeps every color Unspecified; default() reads AndesTheme, so it can only run
         * inside composition.
         */
        val Default = AndesSnackBarColor()

        @Composable
        internal fun default(): AndesSnackBarColor {
            return AndesSnackBarColor(
                containerColor = AndesTheme.colors.buttonTertiary.textPress,
                contentColor = AndesTheme.colors.support.inverse,
                shadowColor = AndesTheme.shadow.high.center.color.value,
                textColorLink = TextlinkBackgroundColors.onFillInverse()
            )
        }
    }
}
