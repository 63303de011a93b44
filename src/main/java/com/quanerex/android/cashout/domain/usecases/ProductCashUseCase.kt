/*
 * Maps a product cash ID to a ProductCash value and records the flow-started flag. It saves the QR
 * data only for a recognized product.
 */
package com.quanerex.android.cashout.domain.usecases

import com.google.firebase.perf.config.u
import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.framework.retrofit.ProductCash

class ProductCashUseCase(
    private val productCashId: String,
    private val cashoutPreference: QrDataStore,
    private val qrData: String,
    private val flowIdStartedDataSource: CashoutFlowPreferences,
    private val flowStarted: String?
) {
    fun getProductCash(): ProductCash? {
        // A null flag becomes an empty string before lowercasing. It is passed to u.q ahead of the
        // branch, so this runs for every ID.
        val flowStartedByUs = flowStarted.orEmpty().lowercase()
        u.q(flowIdStartedDataSource.preferences, "cashout_flow_started", flowStartedByUs)

        // Matching is exact and case-sensitive. Any other ID, such as "tecban", returns null and
        // leaves the QR data unsaved.
        return when (productCashId) {
            "TECBAN" -> {
                cashoutPreference.saveQrData(qrData)
                ProductCash.TECBAN
            }

            "REDBANC" -> {
                cashoutPreference.saveQrData(qrData)
                ProductCash.REDBANC
            }

            else -> null
        }
    }
}
