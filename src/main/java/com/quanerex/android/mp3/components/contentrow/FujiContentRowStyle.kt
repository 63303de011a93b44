package com.quanerex.android.mp3.components.contentrow

import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.card.FujiCardType

/**
 * Determines the style of a [FujiContentRow].
 *
 * @property cardType The card type of the whole [FujiContentRow].
 * @property actionButtonBackgroundType The background type of the action [FujiButton] of the whole [FujiContentRow].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public enum class FujiContentRowStyle(
    internal val cardType: FujiCardType,
    internal val actionButtonBackgroundType: FujiButtonBackgroundType,
) {
    /**
     * Default style of FujiContentRowProperties, pairing the outlined card with the default action
     * button background.
     */
    OUTLINE(
        cardType = FujiCardType.Outlined,
        actionButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
    ),
    /**
     * The action button switches to the inverse background on this card; Secondary() is built
     * once, at enum initialization.
     */
    SECONDARY(
        cardType = FujiCardType.Secondary(),
        actionButtonBackgroundType = FujiButtonBackgroundType.INVERSE,
    ),
}
