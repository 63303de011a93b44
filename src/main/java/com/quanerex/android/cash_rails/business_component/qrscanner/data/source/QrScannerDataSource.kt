/*
 * Declares the data-layer contract that suspends until it produces the QR scanner screen as a
 * ScannerScreenDomain.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.source

import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.ScannerScreenDomain

internal interface QrScannerDataSource {
    /**
     * Fetches the QR scanner screen.
     */
    suspend fun fetchQrScanner(): ScannerScreenDomain
}
