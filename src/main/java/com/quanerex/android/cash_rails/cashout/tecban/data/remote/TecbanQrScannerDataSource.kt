package com.quanerex.android.cash_rails.cashout.tecban.data.remote

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.qrscanner.data.source.QrScannerDataSource
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.TecbanRemoteApi

/**
 * This class represents the implementation of the [QrScannerDataSource] which performs QR scanning operations
 * using the Tecban remote API.
 *
 * @param tecbanApi An instance of [TecbanRemoteApi] to make remote API calls.
 * @param calculatorPreference An instance of [CalculatorPreferences] to get the flow id data.
 */
class TecbanQrScannerDataSource(
    private val tecbanApi: TecbanRemoteApi,
    private val calculatorPreference: CalculatorPreferences,
) : QrScannerDataSource {

    /**
     * The flow id is read again on every call, so a change in the preferences applies to the next
     * fetch; a missing one is sent as an empty string.
     */
    override suspend fun fetchQrScanner() =
        tecbanApi.fetchQrScanner(calculatorPreference.flowId.orEmpty())
}
