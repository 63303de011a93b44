/*
 * Holds one shared integer constant, zero, in a companion object.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

internal class ClipboardConstants {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
