package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The divider colours of the split button, for the primary and the secondary hierarchy.
 */
@Immutable
data class ButtonSplit(
    val primary: ColorToken,
    val secondary: ColorToken,
)
