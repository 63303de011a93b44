package com.quanerex.android.mp3.components.button.dropdown

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * An option of a dropdown button's menu: its icon, its label and what choosing it does.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiButtonDropdownOption(
    val icon: FujiImageSource.Icon,
    val text: String,
    val onClick: () -> Unit,
)
