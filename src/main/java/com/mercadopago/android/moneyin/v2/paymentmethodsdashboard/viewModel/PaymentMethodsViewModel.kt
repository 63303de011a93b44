/*
 * Loads payment methods from PaymentMethodsRepository inside viewModelScope and reports progress
 * through updateStatus. An isFetching flag keeps overlapping calls from starting a second request.
 */
package com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.domain.MoneyInDebugFlags
import com.mercadopago.android.moneyin.v2.commons.domain.MoneyInFlags
import com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.model.PaymentMethodsRepository
import kotlinx.coroutines.launch

class PaymentMethodsViewModel : ViewModel() {

    fun fetchPaymentMethods() {
        viewModelScope.launch {
            // Only one fetch runs at a time; a concurrent call just reports loading
            if (!isFetching.compareAndSet(false, true)) {
                updateStatus(Status.LOADING)
                return@launch
            }

            try {
                updateStatus(Status.LOADING)

                // The effective value is MoneyInFlags OR MoneyInDebugFlags, so for example
                // disabled and enabled yields true, which is sent as the string "true".
                val debugFlagValue = if (MoneyInFlags.isEnabled) {
                    true
                } else {
                    MoneyInDebugFlags.isEnabled
                }

                val response = PaymentMethodsRepository().fetch(
                    debugFlagValue.toString()
                )

                apiResponse.l(response)

                handleSuccess()

            } catch (e: Exception) {
                updateStatus(Status.ERROR)
            } finally {
                // Clearing the flag in finally lets a later call fetch again, even after a
                // failure.
                isFetching.set(false)
            }
        }
    }

    /**
     * Of these states, the code here sets only LOADING and ERROR directly.
     */
    enum class Status {
        LOADING,
        READY,
        REDIRECT,
        SHOW_ONBOARDING,
        SHOW_FAQ,
        SHOW_KYC_ONBOARDING,
        ERROR
    }
}
