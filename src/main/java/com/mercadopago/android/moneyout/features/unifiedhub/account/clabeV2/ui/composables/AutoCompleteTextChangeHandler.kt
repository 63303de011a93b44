/*
 * Handles each text change of a Compose field: it stores the value, sets the has-text flag from
 * whether the value is non-empty, then scrolls the field into view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AutoCompleteTextChangeHandler(
    val coroutineScope: CoroutineScope,
    val textState: MutableState<String>,
    val hasTextState: MutableState<Boolean>,
    val bringIntoViewRequester: BringIntoViewRequester
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
        hasTextState.value = value.isNotEmpty()
        // bringIntoView suspends, so it runs in a launched coroutine after both states are already
        // set.
        coroutineScope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
