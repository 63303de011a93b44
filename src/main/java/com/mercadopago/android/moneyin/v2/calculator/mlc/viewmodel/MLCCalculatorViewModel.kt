/*
 * Drives the credit card calculator screen through one ViewState stream exposed as liveStatus.
 * initViewModel fetches the configuration and caches it in calculatorData. Later amount updates
 * are checked against that cached model's min and max, and messages come from its texts map.
 * confirmPayment resolves a payment method id, builds a checkout with CheckoutStarter and reports
 * the result as further states. State is set with setValue, so the public methods are expected to
 * run on the main thread.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.calculator.mlc.model.CalculatorApi
import com.mercadopago.android.moneyin.v2.commons.domain.PaymentMethodHolder
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.PxTrackingListener
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceProvider
import com.mercadopago.android.px.core.d
import kotlinx.coroutines.launch

class MLCCalculatorViewModel(
    private val calculatorApi: CalculatorApi = CalculatorApi()
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Success(val response: ApiResponse<CalculatorConfiguration>?) : ViewState()
        data class Redirect(val deeplink: String) : ViewState()
        data class StartCheckout(val checkout: d? = null) : ViewState()
        object Unavailable : ViewState()
        object Failure : ViewState()
        object LoadingFinished : ViewState()
        data class IdleAmount(val message: String? = null) : ViewState()
        data class InvalidAmount(
            val message: String? = null,
            val deeplink: String? = null,
            val continueEnabled: Boolean = false
        ) : ViewState()

        data class ValidAmount(
            val message: String? = null,
            val continueEnabled: Boolean = false
        ) : ViewState()

    }

    private val _viewState = MutableLiveData<ViewState>()
    val liveStatus: LiveData<ViewState> = _viewState

    /**
     * This stays null until a fetch succeeds, and each later successful fetch overwrites it.
     */
    private var calculatorData: ApiResponse<CalculatorConfiguration>? = null

    fun onAmountUpdated(amount: Double) = checkAmount(amount)

    private fun checkAmount(amount: Double) {
        // Amount updates are ignored, and no state is emitted, until a configuration with a
        // non-null model has been cached.
        calculatorData?.model?.let { settings ->
            val translations = calculatorData?.texts ?: emptyMap()
            // The zero check runs first, so 0 is idle even when below min. For example, with min
            // 10 and max 500, amount 5 gives min_not_reached, 600 gives max_exceeded and 100 gives
            // a ValidAmount. A missing text key gives a null message.
            _viewState.value = when {
                amount == 0.0 -> ViewState.IdleAmount(translations["empty_state_message"])
                amount > settings.max -> ViewState.InvalidAmount(message = translations["max_exceeded"])
                amount < settings.min -> ViewState.InvalidAmount(message = translations["min_not_reached"])
                else -> ViewState.ValidAmount(
                    message = translations["fee_message"],
                    continueEnabled = true
                )
            }
        }
    }

    fun initViewModel() {
        fetchCalculatorConfigurations()
    }

    private fun fetchCalculatorConfigurations() = viewModelScope.launch {
        _viewState.value = ViewState.Loading
        runCatching { calculatorApi.fetchConfiguration() }
            .onSuccess { data ->
                calculatorData = data

                // A redirect takes priority over the model, and return@launch ends the coroutine
                // so Unavailable is not set afterwards.
                data.redirect?.let {
                    _viewState.value = ViewState.Redirect(it)
                    return@launch
                }
                data.model?.let {
                    _viewState.value = ViewState.Success(data)
                    return@launch
                }
                _viewState.value = ViewState.Unavailable
            }
            .onFailure {
                // A failed request shows the same Unavailable state as a response with neither a
                // redirect nor a model. Failure is only used for checkout errors.
                _viewState.value = ViewState.Unavailable
            }
    }

    fun confirmPayment(amount: Double, paymentMethodId: String?) {
        // The id held in PaymentMethodHolder wins over the argument. If both are null, nothing
        // happens and no state is emitted.
        val methodId = PaymentMethodHolder.paymentMethod?.id ?: paymentMethodId ?: return
        startCheckoutFlow(methodId, amount)
    }

    /**
     * Observers see Loading, then StartCheckout or Failure, then LoadingFinished.
     */
    private fun startCheckoutFlow(paymentMethod: String, amount: Double) = viewModelScope.launch {
        _viewState.value = ViewState.Loading
        try {
            val checkout = CheckoutStarter(
                PxTrackingListener(),
                MoneyInPaymentProcessor(),
                SessionSiteProvider(),
                PxConfigurationServiceProvider.createService()
            ).createCheckout(paymentMethod, amount)

            _viewState.value = ViewState.StartCheckout(checkout)
        } catch (ex: Exception) {
            _viewState.value = ViewState.Failure
        } finally {
            // Always emitted once the checkout attempt is over, whatever its outcome.
            _viewState.value = ViewState.LoadingFinished
        }
    }

    /**
     * Only the view state is reset, and calculatorData is kept, so amount checks still work
     * afterwards.
     */
    fun tearDown() {
        _viewState.value = ViewState.Loading
    }
}
