/*
 * A closed set of clipboard events that receivers can match exhaustively with when. Every variant
 * except ClearClipboard carries a deeplink callback taking a string, and only EmptyClipboard
 * allows that callback to be null.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status

sealed class ClipboardEvent {
    data class MatchNotFound(
        val deeplink: (deeplink: String) -> Unit
    ) : ClipboardEvent()

    data class ShowClipboardModal(
        val modal: String,
        val deeplink: (deeplink: String) -> Unit
    ) : ClipboardEvent()

    data class ClipboardData(
        val input: String,
        val deeplink: (deeplink: String) -> Unit
    ) : ClipboardEvent()

    data class EmptyClipboard(
        val deeplink: ((deeplink: String) -> Unit)?
    ) : ClipboardEvent()

    /**
     * This is distinct from the top-level ClearClipboard status in the same package, so refer to
     * it as ClipboardEvent.ClearClipboard.
     */
    data class ClearClipboard(val extraData : Map<String, Any>? = null) : ClipboardEvent()
}
