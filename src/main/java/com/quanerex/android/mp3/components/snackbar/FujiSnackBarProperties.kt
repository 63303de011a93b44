/*
 * Bundles everything one snackbar shows: text, an optional badge and action, its state, a duration
 * that defaults to SHORT, and an accessibility description.
 */
package com.quanerex.android.mp3.components.snackbar

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiSnackBarProperties (
    val text: String,
    val badge: FujiSnackBarBadge? = null,
    val action: FujiSnackBarTextLink? = null,
    val state: FujiSnackBarState,
    val duration: FujiSnackBarDuration = FujiSnackBarDuration.SHORT,
    val contentDescription: String? = null
)
