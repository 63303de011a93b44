package com.quanerex.android.mp3.components.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Properties for configuring Fuji text elements.
 * 
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiTextProperties(
    val text: String,
    val style: FujiTypographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
    val color: FujiColorToken = FujiColorToken.TEXT_PRIMARY,
    val lineLimit: Int = Int.MAX_VALUE,
    val alignment: TextAlign = TextAlign.Left,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    val ignoreTextTags: Boolean = false,
    val softWrap: Boolean = true,
    val enableHyphenation: Boolean = false
)
