/*
 * Turns a model Text into the component library's FujiTextProperties, resolving the style and
 * color strings into tokens.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.extension

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Text

/**
 * A null style or color is passed to from as an empty string, and BODY_MEDIUM_DEFAULT or
 * TEXT_PRIMARY is used whenever from returns null.
 */
internal fun Text.toFujiTextProperties() = FujiTextProperties(
    text = text,
    typographyToken = FujiTypographyToken.from(style ?: "")
        ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
    colorToken = FujiColorToken.from(color ?: "")
        ?: FujiColorToken.TEXT_PRIMARY,
)
