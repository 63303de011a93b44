package com.quanerex.android.andes.components.theme.semantictokens.color.selected

import androidx.compose.runtime.Immutable

/**
 * The colours of a selected element: border, fill, icon and text.
 */
@Immutable
data class SelectedTokens(
    val border: SelectedColors,
    val fill: SelectedColors,
    val icon: SelectedColors,
    val text: SelectedColors,
)
