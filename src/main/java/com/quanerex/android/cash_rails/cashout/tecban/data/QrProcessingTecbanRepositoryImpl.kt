/*
 * Implements ProcessingRepository for the QR cash-out flow by passing polling and order creation
 * to a ProcessingDataSource. The order is built from values that earlier steps saved in the
 * calculator preferences, namely the QR data as the bank reference, the amount and the request
 * token. Fee data from the consistency validator is added to it.
 */
package com.quanerex.android.cash_rails.cashout.tecban.data

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl
import com.quanerex.android.cash_rails.business_component.processing.data.source.ProcessingDataSource
import com.quanerex.android.cash_rails.business_component.processing.domain.repository.ProcessingRepository
import com.quanerex.android.cash_rails.cashout.tecban.data.model.OrderDataParamsWithValidationConsistency

class QrProcessingTecbanRepositoryImpl(
    private val qrProcessingDataSource: ProcessingDataSource,
    private val consistencyValidatorRepository: ConsistencyValidatorData,
    private val calculatorPreference: CalculatorPreferences
) : ProcessingRepository {

    /**
     * The id and the attempt number pass through unchanged, so counting attempts is left to the
     * caller.
     */
    override suspend fun poll(id: Long, attempt: Int) =
        qrProcessingDataSource.fetchOrderStatus(id, attempt)

    /**
     * The bank reference and the request token default to "" when unset. The fee requires the
     * injected validator to be a ConsistencyValidatorDataSourceImpl, because any other
     * implementation makes the cast throw ClassCastException.
     */
    override suspend fun goToCreateOrder() =
        qrProcessingDataSource.saveOrderData(
            OrderDataParamsWithValidationConsistency(
                bankReference = calculatorPreference.sharedPreferences.getString("calculator_qr_data", ""),
                amount = calculatorPreference.getAmount(),
                requestToken = calculatorPreference.sharedPreferences.getString("calculator_request_token", ""),
                fee = (consistencyValidatorRepository as ConsistencyValidatorDataSourceImpl).getFee(),
                observedFee = consistencyValidatorRepository.getTimestampObservedFee()
            )
        )

    /**
     * Returns the place id that getCalculator stored, or "" if none was saved.
     */
    override fun getId(): String =
        calculatorPreference.sharedPreferences.getString("calculator_place_id", "") ?: ""
}
