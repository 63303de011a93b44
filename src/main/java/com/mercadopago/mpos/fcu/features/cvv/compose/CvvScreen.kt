/*
 * Requests focus on the given requester only when the ready flag is true.
 */
package com.mercadopago.mpos.fcu.features.cvv.compose

import androidx.compose.ui.focus.FocusRequester

private suspend fun focusIfReady(
    isReady: Boolean,
    focusRequester: FocusRequester
) {
    if (isReady) {
        focusRequester.requestFocus()
    }
}
