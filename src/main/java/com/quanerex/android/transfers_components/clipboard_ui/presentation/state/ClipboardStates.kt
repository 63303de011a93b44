/*
 * Holds clipboard UI state as one immutable value: fetch and visibility flags, an optional model,
 * and three callbacks.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.state

import com.quanerex.android.transfers_components.clipboard_core.commons.ResponseType
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardModel

/**
 * The defaults give a hidden, idle state with no model and no-op callbacks, so ClipboardStates()
 * is a usable starting value.
 */
data class ClipboardStates(
        val isFetchingClipboardModel: Boolean = false,
        val showClipboard: Boolean = false,
        val clipboardModel: ClipboardModel? = null,
        val onClipboardClickRedirect: (String) -> Unit = { _ -> },
        val onClipboardDismissRequest: () -> Unit = {},
        val onClipboardSetResponseType: (ResponseType) -> Unit = { _ -> }
)
