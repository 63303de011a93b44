/*
 * Passes the clipboard state's deeplink to onClipboardRedirect, and calls nothing when either the
 * state or its deeplink is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.home

import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardState

private suspend fun redirectFromClipboard(
    clipboardState: ClipboardState?,
    onClipboardRedirect: (String) -> Unit
) {
    clipboardState?.let {
        it.deeplink?.let(onClipboardRedirect)
    }
}
