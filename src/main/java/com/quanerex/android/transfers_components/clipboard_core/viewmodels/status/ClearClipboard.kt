/*
 * Clipboard status for clearing, with an optional extra-data map that defaults to null.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status

data class ClearClipboard(val extraData : Map<String, Any>? = null) : ClipboardStatusViewModel
