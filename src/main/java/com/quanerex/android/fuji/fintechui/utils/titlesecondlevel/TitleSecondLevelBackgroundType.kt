package com.quanerex.android.fuji.fintechui.utils.titlesecondlevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Provides the colors for the title second level, depending on the background.
 */
class TitleSecondLevelBackgroundType(
    val textColor: Color,
    val textLinkBackgroundType: TextlinkBackgroundColors,
) {
    companion object {
        /**
         * Colors to be used on top of the default background.
         */
        @Composable
        fun default(): TitleSecondLevelBackgroundType = TitleSecondLevelBackgroundType(
            textColor = AndesTheme.colors.text.primary,
            textLinkBackgroundType = TextlinkBackgroundColors.default(),
        )

        /**
         * Colors to be used on top of a filled background, with the inverse text link colors.
         */
        @Composable
        fun onFill(): TitleSecondLevelBackgroundType = TitleSecondLevelBackgroundType(
            textColor = AndesTheme.colors.text.onFill,
            textLinkBackgroundType = TextlinkBackgroundColors.onFillInverse(),
        )
    }

    /**
     * Two instances are equal when both fields are equal, not only when they are the same object.
     * Any new field must be added here and to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleSecondLevelBackgroundType) return false

        if (textColor != other.textColor) return false
        if (textLinkBackgroundType != other.textLinkBackgroundType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + textLinkBackgroundType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleSecondLevelBackgroundType(textColor=$textColor, textLinkBackgroundType=$textLinkBackgroundType)"
    }
}
