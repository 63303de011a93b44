/*
 * Loads a receipt for a payment id and publishes its progress through viewState: first a loading
 * state, then either the received bytes or an error. Failures go through showError, which either
 * posts a ReceiptError state or hands off to the base class's handleError, depending on the
 * ErrorType the caller passed.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.receipt.usecase.ReceiptUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.UiState
import kotlinx.coroutines.launch

class ReceiptViewModel(
    private val receiptUseCase: ReceiptUseCase
) : BaseViewModel() {

    val viewState: MutableLiveData<UiState<ReceiptUIState>> = MutableLiveData()

    fun getReceipt(paymentId: String?, errorType: ErrorType) {
        // A null or blank id fails at once with code 99 and the feature flag off, and no loading
        // state is ever posted.
        if (paymentId.isNullOrBlank()) {
            showError(errorType, 99, "PaymentId received is null/empty", false, Exception("PaymentId received is null/empty") )
            return
        }

        viewState.setValue(UiState(ReceiptLoading))
        // viewModelScope runs on the main thread, so setValue is allowed inside this coroutine.
        viewModelScope.launch {
            when (val result = receiptUseCase.repository.getReceipt(paymentId)) {
                is ApiResult.Success -> {
                    val responseBytes = result.body.bytes()
                    viewState.setValue(UiState(ReceiptLoaded(responseBytes)))
                }
                is ApiResult.Error -> {
                    // The flag is read only when the call fails, and it defaults to false.
                    val isFeatureEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("share_receipt_error_enabled_intra", false)
                    showError(errorType, result.code, result.message, isFeatureEnabled, result.exception)
                }
            }
        }
    }

    private fun showError(errorType: ErrorType, code: Int?, message: String?, isFeatureEnabled: Boolean, e: Exception?) {
        if ( errorType == ErrorType.CUSTOM ) {
            viewState.setValue(UiState(ReceiptError(code, message)))
        } else {
            handleError(reporter = "05", code = code, recoveryAction = message, isFeatureEnabled = isFeatureEnabled, exception = e )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
    enum class ErrorType {
        VIEW,
        CUSTOM
    }

}
