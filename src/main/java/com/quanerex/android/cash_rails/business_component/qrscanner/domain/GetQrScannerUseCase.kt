/*
 * Runs the repository's scanner-screen fetch on an injected dispatcher, so callers can await it
 * from any coroutine without choosing the thread themselves.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain

import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.ScannerScreenDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetQrScannerUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val qrScannerRepository: QrScannerRepository
) {

    /**
     * Invoke method to get the [QrScannerRepository] response.
     */
    suspend operator fun invoke(): ScannerScreenDomain = withContext(defaultCoroutineDispatcher) {
        // The repository result is returned unchanged; exceptions it throws propagate to the
        // caller through withContext.
        qrScannerRepository.getQrScanner()
    }
}
