/*
 * Holds a button's color tokens: text, background and icon, a pressed background, and disabled
 * variants of text, background and icon.
 */
package com.quanerex.android.mp3.components.button

import com.quanerex.android.mp3.components.cross.FujiColorToken

data class ButtonColors(
    val textColor: FujiColorToken,
    val backgroundColor: FujiColorToken,
    val pressedBackgroundColor: FujiColorToken,
    val iconColor: FujiColorToken,
    val disabledTextColor: FujiColorToken,
    val disabledBackgroundColor: FujiColorToken,
    val disabledIconColor: FujiColorToken,
)
