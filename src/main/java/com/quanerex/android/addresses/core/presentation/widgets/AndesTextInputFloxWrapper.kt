/*
 * Holds two private TextWatcherImp extensions: one validates the owner through host right away,
 * and the other waits for a debounce delay before it hands owner and the onTextChanged callback to
 * T3.b.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import com.google.android.gms.internal.mlkit_vision_common.T3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private fun AddressesInput.TextWatcherImp.notifyTextChanged() {
    host.validate(owner, null)
}

// Waits for the debounce delay before running the text changed events.
private suspend fun AddressesInput.TextWatcherImp.notifyTextChangedDebounced(
    delayMillis: Long,
) {
    // Only the wait runs on Dispatchers.Default; when withContext returns, work resumes on the
    // caller's dispatcher before shouldNotify is checked.
    withContext(Dispatchers.Default) {
        delay(delayMillis)
    }

    if (shouldNotify()) {
        callback.onTextChanged?.let {
            T3.b(owner, it)
        }
    }
}
