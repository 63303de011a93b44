/*
 * Gets the Redbanc QR scanner screen from the remote data source and turns it into the scanner
 * domain model.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data

import com.quanerex.android.cash_rails.business_component.qrscanner.data.source.QrScannerDataSource
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.QrScannerRepository
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.QrScannerDomainMapper

class QrScannerRedbancRepositoryImpl(
    private val remoteRedbancDataSource: QrScannerDataSource,
    private val qrScannerMapper: QrScannerDomainMapper
) : QrScannerRepository {

    /**
     * The fetched result goes through the mapper before it is returned.
     */
    override suspend fun getScannerQrData() =
        qrScannerMapper.map(remoteRedbancDataSource.fetchQrScanner())
}
