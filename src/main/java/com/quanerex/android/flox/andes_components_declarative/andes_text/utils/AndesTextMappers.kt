/*
 * Maps case-insensitive string keys to Compose text decorations and Andes theme text colors, using
 * the AndesTextDataKeys enum names as the accepted keys. Null or unrecognized values fall back to
 * None for decoration and to the state text color.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * "underline" uppercases to UNDERLINE and yields Underline, while "line-through" matches nothing
 * and yields None.
 */
internal fun toTextDecoration(value: String?): TextDecoration {
    return when (value?.uppercase()) {
        AndesTextDataKeys.TextDecoration.NONE.toString() -> TextDecoration.None
        AndesTextDataKeys.TextDecoration.UNDERLINE.toString() -> TextDecoration.Underline
        AndesTextDataKeys.TextDecoration.THROUGH.toString() -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
}

/**
 * Composable because it reads AndesTheme.colors from the surrounding theme.
 */
@Composable
internal fun toAndesColor(value: String?): Color {
    return when (value?.uppercase()) {
        // PRIMARY gives the same state color as the else branch.
        AndesTextDataKeys.Color.PRIMARY.toString() -> AndesTheme.colors.textColors.state
        AndesTextDataKeys.Color.SECONDARY.toString() -> AndesTheme.colors.textColors.secondary
        AndesTextDataKeys.Color.ACCENT.toString() -> AndesTheme.colors.textColors.accent
        AndesTextDataKeys.Color.ACCENTLOUDONFILL.toString() -> AndesTheme.colors.textColors.accentLoudOnFill
        AndesTextDataKeys.Color.ACCENTQUIETONFILL.toString() -> AndesTheme.colors.textColors.accentQuietOnFill
        AndesTextDataKeys.Color.INVERSE.toString() -> AndesTheme.colors.textColors.inverse
        AndesTextDataKeys.Color.DISABLED.toString() -> AndesTheme.colors.textColors.disabled
        AndesTextDataKeys.Color.DISABLEDONFILL.toString() -> AndesTheme.colors.textColors.disabledOnFill
        AndesTextDataKeys.Color.DISABLEDONFILLINVERSE.toString() -> AndesTheme.colors.textColors.disabledOnFillInverse
        // LINK shares the accent color with ACCENT.
        AndesTextDataKeys.Color.LINK.toString() -> AndesTheme.colors.textColors.accent
        else -> AndesTheme.colors.textColors.state
    }
}
