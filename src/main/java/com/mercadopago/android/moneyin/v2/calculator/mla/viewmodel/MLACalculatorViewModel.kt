/*
 * Drives an amount-entry calculator: it loads limits and texts once, checks each entered amount
 * against them, and starts a checkout for a confirmed payment. Every outcome is posted as a
 * CalculatorStatus on one LiveData that the screen observes. initViewModel has to run first,
 * because amount checks are ignored until a fetched configuration is stored. The fetch and the
 * checkout both run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.mercadopago.android.moneyin.v2.calculator.mla.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.calculator.mla.model.CalculatorApi
import com.mercadopago.android.moneyin.v2.commons.domain.PaymentMethodHolder
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.MoneyInTrackingListener
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceProvider
import com.mercadopago.android.px.core.Checkout
import kotlinx.coroutines.launch

internal class MLACalculatorViewModel(
    private val calculatorApi: CalculatorApi = CalculatorApi()
) : ViewModel() {

    /**
     * Set with setValue from main-thread code only; active observers get each state in the order
     * it is posted.
     */
    private val status = MutableLiveData<CalculatorStatus>()
    val mlaLiveStatus: LiveData<CalculatorStatus> = status

    /**
     * Null until a fetch succeeds; later amount checks read its model and texts.
     */
    private var calculatorConfigs: ApiResponse<CalculatorConfiguration>? = null

    fun initViewModel() {
        fetchCalculatorConfigurations()
    }

    fun onAmountUpdated(amount: Double) {
        checkAmount(amount)
    }

    /**
     * The method stored in PaymentMethodHolder takes priority over the argument; if both are null
     * the call returns and posts no status.
     */
    fun confirmPayment(amount: Double, paymentMethodId: String?) {
        val paymentMethod = PaymentMethodHolder.paymentMethod?.let {
            it.id
        } ?: paymentMethodId ?: run {
            return
        }

        startCheckout(
            paymentMethod,
            amount
        )
    }

    /**
     * Resets the screen state to Loading without cancelling any running work.
     */
    fun tearDown() {
        status.value = CalculatorStatus.Loading
    }

    private fun checkAmount(amount: Double) {
        // Before a configuration has loaded, amounts are ignored and the status stays as it is.
        val configuration = calculatorConfigs?.model ?: return
        val texts = calculatorConfigs?.texts ?: emptyMap()

        // Zero is tested before the limits, so 0.0 reports EmptyAmount even when min is above
        // zero.
        if (amount == 0.0) {
            status.value = CalculatorStatus.EmptyAmount
            return
        }

        // Both bounds are inclusive: with min 10 and max 1000, 1500 gives max_exceeded, 5 gives
        // min_not_reached, and 10 or 1000 is valid. A missing text key yields a null message.
        if (amount > configuration.max) {
            status.value = CalculatorStatus.InvalidAmount(texts["max_exceeded"])
            return
        }

        if (amount < configuration.min) {
            status.value = CalculatorStatus.InvalidAmount(texts["min_not_reached"])
            return
        }

        status.value = CalculatorStatus.ValidAmount
    }

    private fun fetchCalculatorConfigurations() = viewModelScope.launch {
        status.value = CalculatorStatus.Loading

        // Any throwable from the request, cancellation included, ends in FetchFailed, and
        // calculatorConfigs stays unchanged.
        runCatching {
            calculatorApi.fetchCalculatorOptions()
        }
            .onSuccess { response ->
                calculatorConfigs = response

                // The response is already stored here, so later amount checks can use its model
                // even after a redirect.
                val deeplink = response.redirect
                val configuration = response.model

                // A redirect wins over a model: a response carrying both posts only Redirect.
                when {
                    deeplink != null -> {
                        status.value = CalculatorStatus.Redirect(deeplink)
                    }
                    configuration != null -> {
                        status.value =
                            CalculatorStatus.Success(
                                configuration,
                                response.texts
                            )
                    }
                    else -> {
                        // A response with neither a redirect nor a model is reported with a fixed
                        // error code.
                        status.value = CalculatorStatus.Error("123")
                    }
                }
            }
            .onFailure {
                status.value = CalculatorStatus.FetchFailed
            }
    }

    private fun startCheckout(
        paymentMethod: String,
        amount: Double
    ) = viewModelScope.launch {
        status.value = CalculatorStatus.Loading

        // Active observers receive Loading, then StartCheckout or CheckoutError, and finally
        // CheckoutDone, which the finally block always posts last; an observer that becomes active
        // afterwards sees only CheckoutDone.
        try {
            status.value = CalculatorStatus.StartCheckout(
                CheckoutStarter(
                    pxTrackingListener = MoneyInTrackingListener(),
                    pxPaymentProcessor = MoneyInPaymentProcessor(),
                    sessionProvider = SessionSiteProvider(),
                    serviceProvider = PxConfigurationServiceProvider.ServiceFactory.createService()
                ).start(paymentMethod, amount)
            )
        } catch (error: Exception) {
            status.value =
                CalculatorStatus.CheckoutError(
                    errorCode = "123"
                )
        } finally {
            status.value = CalculatorStatus.CheckoutDone
        }
    }

    /**
     * Every screen state the ViewModel can post; data classes carry the values the view needs to
     * render that state.
     */
    sealed class CalculatorStatus {

        object Loading : CalculatorStatus()

        object ValidAmount : CalculatorStatus()

        data class InvalidAmount(val message: String?) : CalculatorStatus()

        object EmptyAmount : CalculatorStatus()

        object FetchFailed : CalculatorStatus()

        data class Success(
            val response: CalculatorConfiguration,
            val texts: Map<String, String>?
        ) : CalculatorStatus()

        data class Redirect(val deeplink: String) : CalculatorStatus()

        data class Error(val errorCode: String) : CalculatorStatus()

        data class CheckoutError(val errorCode: String) : CalculatorStatus()

        /**
         * The checkout defaults to null, so the state can be built without a started checkout.
         */
        data class StartCheckout(val checkout: Checkout? = null) : CalculatorStatus()

        object CheckoutDone : CalculatorStatus()
    }
}
