/*
 * Assembles the Redbanc QR scanner mapper from the commons track mapper, the QR scanner code and
 * state mappers held in the QR scanner dependencies, and the module's permission modal result
 * mapper.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di.QrScannerDependencies
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancQrScannerMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object RedbancModuleProviderQrScannerMapper : Function0<RedbancQrScannerMapper> {

    override fun invoke(): RedbancQrScannerMapper {
        // The code and state mappers are unwrapped with .value each time this provider runs.
        return RedbancQrScannerMapper(
            trackMapper = CommonsDependencies.trackMapper,
            qrScannerCodeMapper = QrScannerDependencies.qrScannerCodeMapper.value,
            qrScannerStateMapper = QrScannerDependencies.qrScannerStateMapper.value,
            qrScannerResultMapper = RedbancModule.providerPermissionModalMapper
        )
    }
}
