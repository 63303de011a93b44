/*
 * Runs only the clearing processing fees fetcher and returns whatever its fetch returns.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

internal class StartSessionAndTrackFeesAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() = viewModel.dependencies.clearingProcessingFeesFetcher.fetch()
}
