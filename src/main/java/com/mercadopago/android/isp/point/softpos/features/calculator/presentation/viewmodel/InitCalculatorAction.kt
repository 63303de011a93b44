/*
 * Sets up the logger, then the NFC antenna, then fetches calculator information, in that order.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

internal class InitCalculatorAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() {
        viewModel.setupLogger()
        viewModel.setupNfcAntenna()
        viewModel.fetchCalculatorInformation()
    }
}
