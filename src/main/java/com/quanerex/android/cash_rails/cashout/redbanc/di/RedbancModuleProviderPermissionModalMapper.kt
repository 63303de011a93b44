/*
 * Creates a QR scanner result mapper on each call around the QR scanner mapper that RedbancModule
 * exposes as its button permission modal mapper.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.QrScannerResultMapper

internal object RedbancModuleProviderPermissionModalMapper : Function0<QrScannerResultMapper> {

    override fun invoke(): QrScannerResultMapper {
        return QrScannerResultMapper(
            qrScannerMapper = RedbancModule.providerButtonPermissionModalMapper
        )
    }
}
