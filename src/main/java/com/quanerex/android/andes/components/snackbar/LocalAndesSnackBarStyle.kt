package com.quanerex.android.andes.components.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The snackbar style in effect: AndesTheme provides the themed default; with no provider, readers
 * get the all-unset [AndesSnackBarStyle.Default].
 */
val LocalAndesSnackBarStyle: ProvidableCompositionLocal<AndesSnackBarStyle> =
    compositionLocalOf { AndesSnackBarStyle.Default }
