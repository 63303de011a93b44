/*
 * Reports whether a style sets nothing: TextStyle.Default, no layout callback, overflow, soft wrap
 * or line limits, and an unspecified color.
 */
package com.quanerex.android.andes.components.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal fun AndesTextStyle.isDefault(): Boolean {
    return textStyle == TextStyle.Default &&
            onTextLayout == null &&
            overflow == null &&
            softWrap == null &&
            maxLines == null &&
            minLines == null &&
            color == Color.Unspecified
}
