/*
 * Exposes the checkbox style through composition, falling back to AndesCheckBoxStyle.Default when
 * none is provided.
 */
package com.quanerex.android.andes.components.checkbox

import androidx.compose.runtime.compositionLocalOf

internal object CheckBoxLocals {

    internal val LocalAndesCheckBoxStyle = compositionLocalOf { AndesCheckBoxStyle.Default }
}
