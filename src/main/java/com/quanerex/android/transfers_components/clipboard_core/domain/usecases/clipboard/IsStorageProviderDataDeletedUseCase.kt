/*
 * Clears the cached clipboard text and its fetched date when the current text equals the cached
 * one and a remote feature flag is enabled. The flag defaults to off. Returns true only when it
 * has cleared both values.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository

class IsStorageProviderDataDeletedUseCase(
    private val isClipboardTextSameAsStoredUseCase: IsClipboardTextSameAsStoredUseCase,
    private val repository: ClipboardCacheRepository,
) {
    /**
     * Because && short-circuits, the flag is read only when the texts match.
     */
    suspend operator fun invoke(currentClipboardText: String): Boolean =
        if (isClipboardTextSameAsStoredUseCase(currentClipboardText) &&
            FeatureFlagChecker.isFeatureEnabled(
                "is_clipboard_tic_local_storage_clear_enabled_android",
                false,
            )
        ) {
            repository.clearClipboardTextData()
            repository.clearClipboardTextFetchedDateData()
            true
        } else {
            false
        }

    companion object
}
