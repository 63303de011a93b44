/*
 * Supplies the QR scanner data by fetching it from the data source and mapping the result to the
 * domain model.
 */
package com.quanerex.android.cash_rails.cashout.tecban.data

import com.quanerex.android.cash_rails.business_component.qrscanner.data.source.QrScannerDataSource
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.QrScannerRepository
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.QrScannerDomainMapper

class QrScannerTecbanRepositoryImpl(
    private val remoteTecbanDataSource: QrScannerDataSource,
    private val qrScannerMapper: QrScannerDomainMapper,
) : QrScannerRepository {

    /**
     * The result is whatever the mapper produces from the raw fetch, and no caching happens here.
     */
    override suspend fun getScannerQrData() =
        qrScannerMapper.mapToDomain(remoteTecbanDataSource.fetchQrScanner())
}
