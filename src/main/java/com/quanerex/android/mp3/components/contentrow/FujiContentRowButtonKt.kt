/*
 * Converts the two content-row button models into the button properties used to render them: the
 * action form takes its background from the row style, while the simple form always gets loud
 * hierarchy and basic background.
 */
package com.quanerex.android.mp3.components.contentrow

import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy

internal fun FujiContentRowButton.Action.properties(
    style: FujiContentRowStyle
): FujiButtonProperties.Action {

    return FujiButtonProperties.Action(
        type = icon,
        backgroundType = style.actionButtonBackgroundType,
        disabled = disabled,
        onClick = onClick
    )
}

internal fun FujiContentRowButton.Simple.properties(
    size: FujiContentRowButtonSize? = null
): FujiButtonProperties.Simple {

    return FujiButtonProperties.Simple(
        text = text,
        hierarchy = FujiButtonSimpleHierarchy.LOUD,
        size = (size ?: FujiContentRowButtonSize.MEDIUM).value,
        disabled = disabled,
        backgroundType = FujiButtonSimpleBackgroundType.BASIC,
        onClick = onClick
    )
}
