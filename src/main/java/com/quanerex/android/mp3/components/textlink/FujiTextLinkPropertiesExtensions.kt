/*
 * Chooses the color token for a text link from its disabled flag, the live pressed state and the
 * background type.
 */
package com.quanerex.android.mp3.components.textlink

import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * Disabled wins: with disabled = true and isPressed = true the result is TEXT_DISABLED; otherwise
 * pressed selects the ACTIVE token, and the background picks the plain or INVERSE variant.
 */
internal fun FujiTextLinkProperties.getTextColor(isPressed: Boolean): FujiColorToken {
    return when {
        disabled -> FujiColorToken.TEXT_DISABLED
        isPressed -> when (backgroundType) {
            FujiTextLinkBackgroundType.DEFAULT -> FujiColorToken.TEXT_LINK_ACTIVE
            FujiTextLinkBackgroundType.INVERSE -> FujiColorToken.TEXT_LINK_ACTIVE_INVERSE
        }
        else -> when (backgroundType) {
            FujiTextLinkBackgroundType.DEFAULT -> FujiColorToken.TEXT_LINK_DEFAULT
            FujiTextLinkBackgroundType.INVERSE -> FujiColorToken.TEXT_LINK_DEFAULT_INVERSE
        }
    }
}
