/*
 * Holds the serializable inputs for a text component; only text is required, and missing fields
 * fall back to the defaults below when decoded.
 */
package com.quanerex.android.mp3.sdui.components.text

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import kotlinx.serialization.Serializable

/**
 * Lets Compose treat equal instances as unchanged.
 */
@Immutable
@Serializable
public data class TextParams(
    val text: String,
    val style: FujiTypographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
    val color: FujiColorToken = FujiColorToken.TEXT_PRIMARY,
    val lineLimit: Int = Int.MAX_VALUE,
    val alignment: TextAlignment = TextAlignment.LEFT
)
