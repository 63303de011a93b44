/*
 * Requests a clipboard view from the write repository, putting the clipboard text on one line and
 * tagging the request with a fixed component parameter.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardWriteRepository

class FetchClipboardUseCase(private val repository: ClipboardWriteRepository) {

    companion object {
        private const val PARAMETER_COMPONENT_KEY = "component"
        private const val PARAMETER_COMPONENT_VALUE = "bottom_sheet"
    }

    /**
     * Only "\n" is replaced, so "a\nb" is sent as "a b".
     */
    suspend operator fun invoke(clipboardData: String) = repository.getClipboardView(
        clipboardData.replace("\n", " "),
        PARAMETER_COMPONENT_KEY,
        PARAMETER_COMPONENT_VALUE
    )
}
