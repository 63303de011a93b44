/*
 * Requests focus for a search text field only when focus on start is asked for, the field's text
 * is empty and the lifecycle owner has reached at least STARTED.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.base

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal suspend fun requestFocusOnStart(
    isFocusedOnStart: Boolean,
    lifecycleOwner: LifecycleOwner,
    currentText: State<String>,
    focusRequester: FocusRequester
) {
    // If the field already holds text, or the lifecycle is below STARTED, no focus request is
    // made.
    if (
        isFocusedOnStart &&
        currentText.value.isEmpty() &&
        lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    ) {
        // A failed focus request is ignored.
        runCatching {
            focusRequester.requestFocus()
        }
    }
}
