/*
 * Holds a background color and a content color for a component, and two instances are equal when
 * both colors match. The constructor defaults come from CoreTokens, while DEFAULT leaves both
 * colors unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

class BackgroundColors(
    val background: Color = CoreTokens.background,
    val content: Color = CoreTokens.content,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundColors) return false

        return background == other.background &&
            content == other.content
    }

    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    companion object {
        /**
         * Both colors are Color.Unspecified here, unlike the no-argument constructor, which uses
         * CoreTokens colors.
         */
        val DEFAULT = BackgroundColors(
            background = Color.Unspecified,
            content = Color.Unspecified,
        )
    }
}
