/*
 * Builds a QrScannerCodeMapper on every invocation by first fetching the track mapper from
 * CommonsDependencies and then passing it into the mapper's constructor.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di

import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.QrScannerCodeMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object ProviderQrScannerHeaderMapper : () -> QrScannerCodeMapper {
    override fun invoke(): QrScannerCodeMapper {
        val trackMapper = CommonsDependencies.trackMapper()
        return QrScannerCodeMapper(trackMapper)
    }
}
