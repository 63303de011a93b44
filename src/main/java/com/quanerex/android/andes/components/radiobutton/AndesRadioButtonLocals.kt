/*
 * Composition local carrying an optional radio-button style; reads yield null without a provider.
 */
package com.quanerex.android.andes.components.radiobutton

import androidx.compose.runtime.compositionLocalOf

internal object AndesRadioButtonLocals {

    val LocalAndesRadioButton = compositionLocalOf<AndesRadioButtonStyle?> { null }
}
