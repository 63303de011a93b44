/*
 * Combines the three checks into one result. Returns true when there is no complete cached entry
 * or the clipboard text differs from it. Otherwise it returns the result of the expiry check.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

class LocalStorageValidationUseCase(
    private val hasStorageProviderDataUseCase: HasStorageProviderDataUseCase,
    private val isClipboardTextSameAsStoredUseCase: IsClipboardTextSameAsStoredUseCase,
    private val isStoredDateExpiredUseCase: IsStoredDateExpiredUseCase,
) {
    suspend operator fun invoke(
        minutesToValidateHistoricRetentionStorage: Int?,
        currentClipboardText: String,
    ): Boolean =
        if (!hasStorageProviderDataUseCase()) true
        else {
            if (isClipboardTextSameAsStoredUseCase(currentClipboardText)) {
                // If the minute count is null, a matching entry returns false here.
                isStoredDateExpiredUseCase(minutesToValidateHistoricRetentionStorage)
            } else {
                true
            }
        }
}
