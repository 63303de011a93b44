/*
 * Lists response kinds, each carrying its lowercase string form in value.
 */
package com.quanerex.android.transfers_components.clipboard_core.commons

internal enum class ResponseType(val value: String) {
    MODAL("modal"),
    DATA("data"),
    BOTTOM_SHEET("bottom_sheet")
}
