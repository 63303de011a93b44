package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The button tokens: primary, secondary and tertiary hierarchy, and the split button.
 */
@Immutable
data class ButtonTokens(
    val primary: ButtonVariantToken,
    val secondary: ButtonVariantToken,
    val tertiary: ButtonVariantToken,
    val split: ButtonSplit,
)
