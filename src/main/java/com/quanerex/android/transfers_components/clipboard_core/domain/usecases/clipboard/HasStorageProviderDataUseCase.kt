/*
 * Reports whether the cache repository holds both a stored clipboard text and a fetched date. If
 * there is no stored text, it returns false without reading the date.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository

class HasStorageProviderDataUseCase(private val repository: ClipboardCacheRepository) {
    suspend operator fun invoke(): Boolean {
        val data = repository.getStoredClipboardText()
        return if (data == null) false else repository.getStoredTextFetchedDate() != null
    }
}
