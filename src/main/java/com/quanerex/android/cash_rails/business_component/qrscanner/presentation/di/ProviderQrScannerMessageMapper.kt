/*
 * Creates and returns a fresh QrScannerStateMapper on each call; the mapper takes no dependencies
 * and this provider holds no state.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di

import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.QrScannerStateMapper

internal object ProviderQrScannerMessageMapper : () -> QrScannerStateMapper {
    override fun invoke(): QrScannerStateMapper {
        return QrScannerStateMapper()
    }
}
