/*
 * Immutable input for FujiHelper: the message text plus a state that defaults to DEFAULT, showing
 * no icon.
 */
package com.quanerex.android.mp3.components.helper

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiHelperProperties(
    val text: String,
    val state: FujiHelperState = FujiHelperState.DEFAULT,
)
