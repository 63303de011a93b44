/*
 * Sealed set of clipboard view states. Most of them carry callbacks that the consumer invokes with
 * a deeplink string or a data map.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.Rule
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutResult

sealed class ClipboardState {
    internal data class ShowClipboardModal(val modal: String, val deeplink: (String) -> Unit) :
        ClipboardState()

    internal data class MatchNotFound(val deeplink: ((String) -> Unit)) : ClipboardState()

    /**
     * Only this state allows a null deeplink callback, so consumers must check it before calling.
     */
    internal data class EmptyClipboard(val deeplink: ((String) -> Unit)?) : ClipboardState()

    /**
     * Data-class equality compares function references, so states with different lambdas are never
     * equal.
     */
    internal data class ClipboardData(
        val input: String,
        val matchedRule: Rule,
        val deeplink: ((String) -> Unit),
        val data: (Map<String, String>) -> Unit
    ) :
        ClipboardState()

    internal data class GetClipboardData(
        val response: ShortcutResult,
        val data: (Map<String, String>) -> Unit
    ) : ClipboardState()

    internal data class ClearClipboard(val extraData: Map<String, Any?>? = null
    ) : ClipboardState()
}
