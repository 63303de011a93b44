/*
 * Groups the data sources for both the Redbanc and Tecban paths with the Redbanc domain mapper,
 * which the factory also uses for Tecban. Each defaults to its DI module's value, so the factory
 * can build the whole bundle with no arguments.
 */
package com.quanerex.android.cash_rails.cash.qrscanner

import com.quanerex.android.cash_rails.business_component.qrscanner.data.source.QrScannerDataSource
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.QrScannerDomainMapper
import com.quanerex.android.cash_rails.cashout.redbanc.di.RedbancDi
import com.quanerex.android.cash_rails.cashout.tecban.di.TecbanDi

class QrScannerDependencies(
    val remoteRedbancDataSource: QrScannerDataSource = RedbancDi.qrScannerRemoteDatasource.value,
    val remoteTecbanDataSource: QrScannerDataSource = TecbanDi.qrScannerDatasource.value,
    val qrScannerMapper: QrScannerDomainMapper = RedbancDi.qrScannerDomainMapper.value
)
