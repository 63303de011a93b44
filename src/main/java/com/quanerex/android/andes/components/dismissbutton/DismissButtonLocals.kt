/*
 * Provides the composition local for the dismiss button style, defaulting to Unspecified.
 */
package com.quanerex.android.andes.components.dismissbutton

import androidx.compose.runtime.compositionLocalOf

internal object DismissButtonLocals {

    val LocalDismissButtonStyle =
        compositionLocalOf { DismissButtonStyle.Unspecified }
}
