/*
 * Wraps a UiState in an Event and posts it to liveData from any coroutine dispatcher.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import com.quanerex.android.opb_redirect.redirect.debin.state.UiState
import com.mercadopago.android.digital_accounts_components.commons.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DebinRedirectViewModel.setUiState(uiState: UiState) {
    withContext(Dispatchers.Main) {
        // LiveData's value setter must run on the main thread, which is why the withContext above
        // is needed.
        liveData.value = Event(uiState)
    }
}
