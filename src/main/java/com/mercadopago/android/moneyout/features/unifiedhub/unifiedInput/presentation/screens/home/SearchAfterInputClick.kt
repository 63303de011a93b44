/*
 * Opens search with no query arguments when the input was clicked, then clears the click flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun searchAfterInputClick(
    hasOcr: Boolean,
    goToSearch: (String?, String?) -> Unit,
    inputWasClicked: MutableState<Boolean>
) {
    if (inputWasClicked.value) {
        if (hasOcr) {
            delay(300L)
        }
        goToSearch(null, null)
        // Resetting the flag here stops a later run from searching again.
        inputWasClicked.value = false
    }
}
