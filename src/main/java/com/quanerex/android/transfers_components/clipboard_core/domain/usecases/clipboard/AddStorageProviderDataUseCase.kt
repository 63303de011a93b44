/*
 * Resets the cached clipboard data for a keyword and records the current date, but only when the
 * remote feature flag allows it and a new clipboard count is present. The Boolean result reports
 * whether the reset ran.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository
import java.util.Date

class AddStorageProviderDataUseCase(
    private val isLocalStorageEnabledUseCase: IsLocalStorageEnabledUseCase,
    private val repository: ClipboardCacheRepository
) {
    suspend operator fun invoke(newClipboardCount: Int?, keyWord: String): Boolean {
        // Local storage is used only when the flag is on and the count is non-zero
        val isEnabled = FeatureFlagChecker.isFeatureEnabled("is_clipboard_tic_local_storage_enabled_android", false) &&
            (newClipboardCount ?: 0) != 0
        // A null count counts as zero, so it also returns false.
        return if (isEnabled) {
            repository.clearClipboardData(keyWord)
            repository.saveStoredDate(Date())
            true
        } else {
            false
        }
    }
}
