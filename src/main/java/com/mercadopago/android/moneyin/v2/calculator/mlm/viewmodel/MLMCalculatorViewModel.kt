/*
 * Drives the MLM debit-card calculator screen through one LiveData of CalculatorStatus values.
 * init loads the configuration through CalculatorApi and stores the response. Later amount checks
 * read min, max and texts from that stored response, so onAmountUpdated does nothing until a
 * stored response has a model. confirmPayment picks a payment method id and starts checkout on
 * viewModelScope, and reports progress through the same status stream.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.calculator.mlm.model.CalculatorApi
import com.mercadopago.android.moneyin.v2.commons.domain.PaymentMethodHolder
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter
import com.mercadopago.android.moneyin.v2.px.MeliDataPxTrackingListener
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceProvider
import com.mercadopago.android.px.core.MercadoPagoCheckout
import kotlinx.coroutines.launch

class MLMCalculatorViewModel(
    private val calculatorApi: CalculatorApi = CalculatorApi()
) : ViewModel() {

    private val status = MutableLiveData<CalculatorStatus>()
    val mlmLiveStatus: LiveData<CalculatorStatus> = status

    /**
     * Holds the last response that was fetched. It keeps its previous value when a fetch throws.
     */
    private var configurations: ApiResponse<CalculatorConfiguration>? = null

    fun init() {
        fetchCalculatorConfigurations()
    }

    /**
     * Only sets the status to Loading. It does not cancel a running fetch or checkout, so later
     * states can still be posted.
     */
    fun tearDown() {
        status.value = CalculatorStatus.Loading
    }

    /**
     * Runs on viewModelScope, so every write to status.value happens on the main thread.
     */
    private fun fetchCalculatorConfigurations() = viewModelScope.launch {
        status.value = CalculatorStatus.Loading
        try {
            configurations = calculatorApi.fetchConfigurations()
        } catch (e: Throwable) {
            status.value = CalculatorStatus.Error
            return@launch
        }

        // A redirect wins over a model, so a response with both gives Redirect. A response with
        // neither, or a null response, falls through to Error.
        configurations?.let { response ->
            response.redirect?.let {
                status.value = CalculatorStatus.Redirect(it)
                return@launch
            }
            response.model?.let {
                // The texts may be null. Amount checks treat null texts as an empty map.
                status.value = CalculatorStatus.Success(it, response.texts)
                return@launch
            }
        }

        status.value = CalculatorStatus.Error
    }


    fun onAmountUpdated(amount: Double) = checkAmount(amount)

    /**
     * Example with min 50 and max 10000: 0.0 gives IdleAmount, 12000 gives max_exceeded, 20 gives
     * min_not_reached, and 500 gives ValidAmount. Amounts equal to min or max are valid. Zero is
     * checked first, so it is idle even when min is above zero. A missing text key gives a null
     * message.
     */
    private fun checkAmount(amount: Double) {
        // When there is no loaded model, the method returns without changing the status.
        val model = configurations?.model ?: return
        val texts = configurations?.texts ?: emptyMap()
        if (amount == 0.0) {
            status.value = CalculatorStatus.IdleAmount()
        } else if (amount > model.max) {
            status.value = CalculatorStatus.InvalidAmount(
                texts["max_exceeded"]
            )
        } else if (amount < model.min) {
            status.value = CalculatorStatus.InvalidAmount(
                texts["min_not_reached"]
            )
        } else {
            // Of the amount states, only this one enables continuing.
            status.value = CalculatorStatus.ValidAmount(
                texts["fee_message_key"],
                true
            )
        }
    }

    fun confirmPayment(
        amount: Double,
        paymentMethodId: String?
    ) {
        // The id in PaymentMethodHolder takes priority over the passed id. When both are null,
        // nothing happens.
        val pmethod = PaymentMethodHolder.paymentMethod?.id ?: paymentMethodId ?: return
        startCheckout(pmethod, amount)
    }

    private fun startCheckout(paymentMethod: String, amount: Double) = viewModelScope.launch {
        status.value = CalculatorStatus.Loading
        try {
            // A new CheckoutStarter is built on each confirmation, from a tracking listener, a
            // payment processor, a site provider and a PX configuration service.
            val checkout = CheckoutStarter(
                MeliDataPxTrackingListener(),
                MoneyInPaymentProcessor(),
                SessionSiteProvider(),
                PxConfigurationServiceProvider.ServiceFactory.createService()
            ).start(
                paymentMethod,
                amount
            )
            status.value =
                CalculatorStatus.StartCheckout(
                    checkout
                )
        } catch (e: Exception) {
            status.value = CalculatorStatus.Cancelled
            return@launch
        } finally {
            status.value =
                CalculatorStatus.CheckoutFailed
        }
    }

    /**
     * Screen states sent through mlmLiveStatus. checkAmount leaves the deeplink of InvalidAmount
     * null.
     */
    sealed class CalculatorStatus {
        object Loading : CalculatorStatus()
        object Error : CalculatorStatus()
        data class Success(
            val response: CalculatorConfiguration,
            val texts: Map<String, String>?
        ) : CalculatorStatus()

        data class Redirect(val deeplink: String) : CalculatorStatus()
        data class IdleAmount(
            val message: String? = null,
            val continueEnabled: Boolean = false
        ) : CalculatorStatus()

        data class ValidAmount(
            val message: String? = null,
            val continueEnabled: Boolean = false
        ) : CalculatorStatus()

        data class InvalidAmount(
            val message: String? = null,
            val deeplink: String? = null,
            val continueEnabled: Boolean = false
        ) : CalculatorStatus()

        data class StartCheckout(val checkout: MercadoPagoCheckout? = null) : CalculatorStatus()
        object CheckoutFailed : CalculatorStatus()
        object Cancelled : CalculatorStatus()
    }
}
