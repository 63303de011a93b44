/*
 * Declares the domain-side contract that suspends until it returns the QR scanner screen model.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain

import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.ScannerScreenDomain

internal interface QrScannerRepository {
    /**
     * Gets the QR scanner screen.
     */
    suspend fun getQrScanner(): ScannerScreenDomain
}
