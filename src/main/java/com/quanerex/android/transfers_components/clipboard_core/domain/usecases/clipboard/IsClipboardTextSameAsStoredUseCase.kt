/*
 * Compares the current clipboard text with the cached text by string equality. A null cached value
 * never matches, because the parameter cannot be null.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository

class IsClipboardTextSameAsStoredUseCase(private val repository: ClipboardCacheRepository) {
    suspend operator fun invoke(currentClipboardText: String): Boolean = repository.getStoredClipboardText() == currentClipboardText
}
