/*
 * Shares an optional code style down the composition; reading it without a provider yields null.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalAndesTextFieldCodeStyle: ProvidableCompositionLocal<AndesTextFieldCodeStyle?> =
    compositionLocalOf { null }
