/*
 * Empties the given text state once it enters composition.
 */
package com.mercadopago.mpos.fcu.features.identification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
private fun ClearInputEffect(
    inputTextDelegate: MutableState<String>
) {
    // Keyed on the state object, so the same object on recomposition is not cleared again, but a
    // different one is.
    LaunchedEffect(inputTextDelegate) {
        inputTextDelegate.value = ""
    }
}
