/*
 * Pairs each banner background style with the text color token and text-link background type for
 * content drawn on it. ON_FILL switches both to their inverse variants, while DEFAULT keeps the
 * primary ones.
 */
package com.quanerex.android.mp3.components.banner

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.textlink.FujiTextLinkBackgroundType

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiBannerBackgroundType(
    val textColor: FujiColorToken,
    val textLinkBackgroundType: FujiTextLinkBackgroundType
) {
    DEFAULT(
        FujiColorToken.TEXT_PRIMARY,
        FujiTextLinkBackgroundType.DEFAULT
    ),
    ON_FILL(
        FujiColorToken.TEXT_INVERSE,
        FujiTextLinkBackgroundType.INVERSE
    )
}
