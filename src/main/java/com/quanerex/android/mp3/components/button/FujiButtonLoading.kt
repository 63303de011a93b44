package com.quanerex.android.mp3.components.button

import androidx.compose.runtime.Immutable

/**
 * Represents the loading text properties of the [FujiButton].
 * If this structure is not null, then it means that you want display the loading animation inside the button and its properties (progress value and text).
 * Otherwise, it is possible to have a button without any loading properties.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiButtonLoading {
    /**
     * Indeterminate [FujiButtonLoading] type.
     */
    data object Indeterminate : FujiButtonLoading()

    /**
     * Determinate [FujiButtonLoading] type.
     * @property progress The progress value being inputted for the button.
     * @property loadingText The current text being inputted to the button. Null by default.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Determinate(
        val progress: Int,
        val loadingText: String? = null,
    ) : FujiButtonLoading()
}
