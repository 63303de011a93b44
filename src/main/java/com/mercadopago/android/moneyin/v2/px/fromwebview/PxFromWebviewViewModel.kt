/*
 * Runs buildCheckout in a coroutine and reports progress through liveStatus: Loading first, then
 * StartCheckout with the result or PaymentError with any thrown exception. Each call makes a new
 * CheckoutConfigBuilder with a fresh listener, processor and site provider.
 */
package com.mercadopago.android.moneyin.v2.px.fromwebview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.MoneyInPxTrackingListener
import com.mercadopago.android.px.core.d
import kotlinx.coroutines.Job

class PxFromWebviewViewModel : ViewModel() {

    private val status = MutableLiveData<CheckoutState?>()
    val liveStatus: LiveData<CheckoutState?> = status

    // Builds the checkout in a coroutine bound to this view model
    fun startCheckout(pxApiResponse: PxApiResponse): Job = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        status.value = CheckoutState.Loading
        try {
            val checkoutConfigBuilder = CheckoutConfigBuilder(
                MoneyInPxTrackingListener(),
                MoneyInPaymentProcessor(),
                SessionSiteProvider()
            )

            val checkout = checkoutConfigBuilder.buildCheckout(pxApiResponse)

            status.value = CheckoutState.StartCheckout(checkout)
        } catch (e: Exception) {
            status.value = CheckoutState.PaymentError(e)
        }
    }

    sealed class CheckoutState {
        object Loading : CheckoutState()
        data class StartCheckout(val checkout: d? = null) : CheckoutState()
        data class PaymentError(val error: Throwable) : CheckoutState()
    }
}
