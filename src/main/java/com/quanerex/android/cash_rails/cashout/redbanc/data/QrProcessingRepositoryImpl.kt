/*
 * Backs order processing for the QR cashout. Polling is passed straight to the data source, and
 * order data is rebuilt from values in calculator preferences. refresh and getId read the request
 * token and place id that CalculatorRedbancRepositoryImpl.getCalculator stored, so they depend on
 * that call having run.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.processing.data.model.BaseOrderDataParams
import com.quanerex.android.cash_rails.business_component.processing.data.source.ProcessingDataSource
import com.quanerex.android.cash_rails.business_component.processing.domain.repository.ProcessingRepository

class QrProcessingRepositoryImpl(
    private val qrProcessingDataSource: ProcessingDataSource,
    private val calculatorPreference: CalculatorPreferences,
) : ProcessingRepository {

    override suspend fun poll(id: Long, delay: Int) =
        qrProcessingDataSource.fetchOrderStatus(id, delay)

    /**
     * Strings that are missing from preferences are sent as empty strings.
     */
    override suspend fun refresh() =
        qrProcessingDataSource.saveOrderData(
            BaseOrderDataParams(
                calculatorPreference.sharedPreferences.getString("calculator_qr_data", ""),
                calculatorPreference.getAmount(),
                calculatorPreference.sharedPreferences.getString("calculator_request_token", "")
            )
        )

    override fun getId(): String {
        // orEmpty turns a null read into an empty string, so callers always get a non-null id.
        return calculatorPreference.sharedPreferences.getString("calculator_place_id", "").orEmpty()
    }
}
