/*
 * Each row size carries the typography token for its text: MEDIUM uses SUBHEADING_XSMALL and LARGE
 * uses SUBHEADING_SMALL.
 */
package com.quanerex.android.mp3.components.contentrow

import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiContentRowMainContentSize(
    internal val typographyToken: FujiTypographyToken
) {
    MEDIUM(FujiTypographyToken.SUBHEADING_XSMALL),
    LARGE(FujiTypographyToken.SUBHEADING_SMALL);
}
