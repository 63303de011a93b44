package com.quanerex.android.andes.components.text

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The text style that [AndesText] starts from. AndesTheme provides the body style in the primary
 * text colour; a component provides its own style to the text inside it (a button's label, a list
 * row's title ...). A style passed to AndesText is laid over this one.
 */
val LocalAndesTextStyle: ProvidableCompositionLocal<AndesTextStyle> =
    compositionLocalOf { AndesTextStyle.Default }

/** The same local under the name some components use. */
val AndesTextStyleLocal: ProvidableCompositionLocal<AndesTextStyle> = LocalAndesTextStyle
