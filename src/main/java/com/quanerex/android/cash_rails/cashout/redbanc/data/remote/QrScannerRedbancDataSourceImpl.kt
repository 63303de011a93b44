/*
 * Fetches the QR scanner screen from the Redbanc API for the current cash-out flow, identified by
 * the flow id stored in CalculatorPreferences.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.qrscanner.data.model.QrScannerApiModel
import com.quanerex.android.cash_rails.business_component.qrscanner.data.source.QrScannerDataSource
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.RedbancApi

internal class QrScannerRedbancDataSourceImpl(
    private val redbancApi: RedbancApi,
    private val calculatorPreference: CalculatorPreferences
) : QrScannerDataSource {

    override suspend fun fetchQrScanner(): QrScannerApiModel {
        // A missing stored flow id is sent as an empty string rather than left out.
        val flowId = calculatorPreference.getFlowId().orEmpty()
        return redbancApi.fetchScanner(
            flowId = flowId
        )
    }
}
