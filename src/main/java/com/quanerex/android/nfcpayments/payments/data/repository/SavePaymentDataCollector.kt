/*
 * Stores each PaymentDTO from the remote flow into SharedPreferences. The whole DTO and its errors
 * list are serialized to JSON with Gson, and the restyling flag is stored as a boolean, each under
 * its own key.
 */
package com.quanerex.android.nfcpayments.payments.data.repository

import com.google.gson.Gson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.NfcPaymentsLocalDatasourceImpl
import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO
import kotlinx.coroutines.flow.FlowCollector

class SavePaymentDataCollector(private val repository: NfcPaymentsRepositoryImpl) : FlowCollector<PaymentDTO> {
    /**
     * Each value is written with a separate edit().apply(), so the three writes are queued
     * independently and asynchronously. A later emission overwrites all three keys.
     */
    override suspend fun emit(value: PaymentDTO) {
        // Guardar Payment DTO
        val json = Gson().toJson(value)
        (repository.localDataSource as NfcPaymentsLocalDatasourceImpl).nfcPaymentsStorage.preferences
            .edit().putString("NFC_PAYMENTS_SCREEN_DTO", json).apply()

        // Guardar DTO de Error List
        val errorsJson = Gson().toJson(value.errors)
        (repository.localDataSource as NfcPaymentsLocalDatasourceImpl).nfcPaymentsStorage.preferences
            .edit().putString("NFC_PAYMENTS_ERROR_LIST_DTO", errorsJson).apply()

        // Guardar el flag de restyling NFC
        val restylingFlag = value.nfcRestylingEnabled
        (repository.localDataSource as NfcPaymentsLocalDatasourceImpl).nfcPaymentsStorage.preferences
            .edit().putBoolean("NFC_RESTYLING_FEATURE_FLAG", restylingFlag).apply()
    }
}
