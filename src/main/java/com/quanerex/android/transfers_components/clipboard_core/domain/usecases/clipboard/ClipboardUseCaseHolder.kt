/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

class ClipboardUseCaseHolder {
    companion object
}
