/*
 * Gets the QR scanner result by making a single suspending call to the repository and returning
 * its value as is.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain

import com.quanerex.android.cash_rails.business_component.qrscanner.domain.model.QrScannerResult

internal suspend fun getQrScannerUseCaseInvoke(
    qrScannerRepository: QrScannerRepository
): QrScannerResult = qrScannerRepository.getQrScanner()
