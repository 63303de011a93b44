package com.quanerex.android.mp3.components.listrow.informative

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Specifies what type of content will be in the right column of Indicator List Row. Can be a text
 * or simple icon.
 *
 * @param Icon Add an icon to the right column.
 *
 * @param Text Add a simple text to the right column.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Because the class is sealed, a when over Icon and Text can be exhaustive, and adding a subclass
 * forces every such when to handle it.
 */
@Immutable
sealed class FujiListRowInformativeRightColumn {

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    data class Icon(val icon: FujiImageSource.Icon) : FujiListRowInformativeRightColumn()

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    /**
     * Text values with the same string compare equal.
     */
    data class Text(val text: String) : FujiListRowInformativeRightColumn()
}
