/*
 * Maps each link size to two typography tokens and an icon size. FujiTextLink reads the typography
 * for its text and iconSize for the trailing arrow, so one size value keeps text and icon in
 * proportion.
 */
package com.quanerex.android.mp3.components.textlink

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken.BODY_LARGE_EMPHASIS
import com.quanerex.android.mp3.components.cross.FujiTypographyToken.BODY_LARGE_TEXT_LINK
import com.quanerex.android.mp3.components.cross.FujiTypographyToken.BODY_MEDIUM_EMPHASIS
import com.quanerex.android.mp3.components.cross.FujiTypographyToken.BODY_MEDIUM_TEXT_LINK
import com.quanerex.android.mp3.components.cross.FujiTypographyToken.BODY_SMALL_EMPHASIS
import com.quanerex.android.mp3.components.cross.FujiTypographyToken.BODY_SMALL_TEXT_LINK

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * The two typography tokens are private and reached only through typography, which picks between
 * them by link type.
 */
enum class FujiTextLinkSize(
    private val emphasisTypography: FujiTypographyToken,
    private val textLinkTypography: FujiTypographyToken,
    internal val iconSize: Dp,
) {
    SMALL(BODY_SMALL_EMPHASIS, BODY_SMALL_TEXT_LINK, iconSize = 16.dp),
    MEDIUM(BODY_MEDIUM_EMPHASIS, BODY_MEDIUM_TEXT_LINK, iconSize = 18.dp),
    LARGE(BODY_LARGE_EMPHASIS, BODY_LARGE_TEXT_LINK, iconSize = 20.dp),
    ;

    /**
     * UNDERLINE uses the text-link token and ICON the emphasis token, so SMALL with ICON gives
     * BODY_SMALL_EMPHASIS beside a 16.dp arrow.
     */
    internal fun typography(type: FujiTextLinkType): FujiTypographyToken {
        return when (type) {
            FujiTextLinkType.UNDERLINE -> textLinkTypography
            FujiTextLinkType.ICON -> emphasisTypography
        }
    }
}
