/*
 * Creates the ATM view model and, by default, builds its use case from the intent values, the
 * repository and the flow preferences. Null product and QR data become empty strings, while
 * flowStarted passes through unchanged. Only CashoutInitialFlowATMViewModel can be created.
 */
package com.quanerex.android.cashout.presentation.cashoutinitialflowatm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.usecases.ProductCashUseCase
import com.quanerex.android.cashout.presentation.di.DiProvider

class CashoutInitialFlowATMViewModelFactory(
    val productCash: String?,
    qrData: String?,
    flowStarted: String?,
    cashoutPreference: QrDataStore = DiProvider.getRepository(),
    val validateFlowAtmUseCase: ProductCashUseCase = ProductCashUseCase(
        productCash = productCash.orEmpty(),
        qrDataStore = cashoutPreference,
        qrData = qrData.orEmpty(),
        preferences = CashoutFlowPreferences(DiProvider.getPreferences()),
        flowStarted = flowStarted
    )
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches on the exact class, so any other model class throws ClassNotFoundException.
        return when (modelClass) {
            CashoutInitialFlowATMViewModel::class.java -> {
                // The unchecked cast holds because modelClass equals this view model's class.
                CashoutInitialFlowATMViewModel(
                    productCash = productCash.orEmpty(),
                    validateFlowAtmUseCase = validateFlowAtmUseCase
                ) as T
            }
            else ->
                throw ClassNotFoundException(
                    "CashoutInitialFlowATMViewModelFactory: You should register your ViewModel"
                )
        }
    }
}
