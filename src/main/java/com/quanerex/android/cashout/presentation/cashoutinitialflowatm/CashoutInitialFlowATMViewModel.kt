/*
 * Holds the screen state for the ATM cash-out start, beginning in Loading and saving the product
 * when the view model is constructed. On Start it asks the use case for the product, then moves to
 * Success for ATM or PRE_CASH and to Failure for anything else. The state is exposed read-only as
 * a StateFlow.
 */
package com.quanerex.android.cashout.presentation.cashoutinitialflowatm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.config.u
import com.quanerex.android.cashout.domain.usecases.ProductCashUseCase
import com.quanerex.android.cashout.domain.usecases.hub.CashoutPreferenceUseCase
import com.quanerex.android.cashout.framework.retrofit.ProductCash
import com.quanerex.android.cashout.presentation.di.DiProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CashoutInitialFlowATMViewModel(
    productCash: String,
    private val validateFlowAtmUseCase: ProductCashUseCase
) : ViewModel() {
    /**
     * Loading is the first value any collector receives, so the activity shows its progress bar
     * before a result exists.
     */
    private val initialUiState: UiState = UiState.Loading
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(
        initialUiState
    )
    /**
     * Although this is lazy, init uses it at once, so the repository is fetched during
     * construction.
     */
    private val saveProductCashUseCase by lazy {
        CashoutPreferenceUseCase(
            qrDataStore = DiProvider.getRepository()
        )
    }

    init {
        // Stores the upper-cased product under the "product_cash" preference key
        u.q(saveProductCashUseCase.qrDataStore.preferences, "product_cash", productCash.uppercase())
    }

    fun uiStates(): StateFlow<UiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.Start -> {
                viewModelScope.launch {
                    // Any exception from the use case is captured in res, and only a successful
                    // call changes the state below.
                    val res = runCatching {
                        validateFlowAtmUseCase.getProductCash()
                    }
                    if (res.isSuccess) {
                        // For example, ATM gives Success, while any other value, including null,
                        // gives Failure.
                        when (res.getOrNull()) {
                            ProductCash.ATM, ProductCash.PRE_CASH -> to { UiState.Success }
                            else -> to { UiState.Failure }
                        }
                    }
                }
            }
        }
    }

    /**
     * update applies the lambda atomically to the current value. The lambdas passed here ignore
     * that value and simply replace it.
     */
    private inline fun to(mutation: (UiState) -> UiState) {
        uiState.update { state ->
            mutation.invoke(state)
        }
    }
}
