/*
 * Gives composables AndesTextFieldStyle.Default until a provider supplies another text field
 * style.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.runtime.compositionLocalOf

val LocalTextFieldStyle = compositionLocalOf { AndesTextFieldStyle.Default }
