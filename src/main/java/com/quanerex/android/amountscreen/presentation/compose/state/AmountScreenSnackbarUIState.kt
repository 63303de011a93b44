/*
 * Holds one snackbar request: the message text, a duration that defaults to SHORT, an optional
 * badge and an isTrigger flag that defaults to true.
 */
package com.quanerex.android.amountscreen.presentation.compose.state

import com.quanerex.android.mp3.components.snackbar.FujiSnackBarBadge
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration

data class AmountScreenSnackbarUIState(
    val message: String,
    val duration: FujiSnackBarDuration = FujiSnackBarDuration.SHORT,
    val fujiSnackBarBadge: FujiSnackBarBadge? = null,
    val isTrigger: Boolean = true,
)
