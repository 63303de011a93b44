/*
 * Pairs each title background type with a text color token, primary or inverse.
 */
package com.quanerex.android.mp3.components.title

import com.quanerex.android.mp3.components.cross.FujiColorToken

enum class FujiTitleBackgroundType(internal val color: FujiColorToken) {
    DEFAULT(FujiColorToken.TEXT_PRIMARY),
    COMPLEX(FujiColorToken.TEXT_INVERSE)
}
