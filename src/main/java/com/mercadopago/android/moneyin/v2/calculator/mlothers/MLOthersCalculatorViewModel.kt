/*
 * Drives an amount calculator for adding money. It records the chosen payment method in a shared
 * holder, loads limits and texts for that method and the preset amount, checks typed amounts
 * against them, and starts a checkout when the user confirms. Results reach the screen only
 * through liveStatus as State values. initViewModel must run first, because it builds the checkout
 * starter, stores the tracker and triggers the first configuration fetch.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlothers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorRouterApi
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.domain.CheckoutFlags
import com.mercadopago.android.moneyin.v2.commons.domain.PaymentMethodHolder
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.model.PaymentMethod
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter
import com.mercadopago.android.moneyin.v2.px.MeliDataPxTrackingListener
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

internal class MLOthersCalculatorViewModel : ViewModel() {

    private var checkoutFactory: CheckoutStarter? = null
    /**
     * Last fetched response. onAmountUpdated reads its min, max and texts, and does nothing while
     * this is null.
     */
    private var configurations: ApiResponse<CalculatorConfiguration>? = null
    private var damiTracker: TrackingUtils? = null
    private val calculatorApi = CalculatorRouterApi()
    /**
     * Both repositories are shared objects, so the payment method, fee and amount read or written
     * here are seen outside this view model.
     */
    private val userSelectionRepository = PaymentMethodHolder
    private val integratorPreferencesRepository = CheckoutFlags

    /**
     * Only the integrator's preset amount. onAmountUpdated raises it to the configured minimum
     * when that is higher.
     */
    val minAmount: Double
        get() = integratorPreferencesRepository.amount

    val paymentMethodId: String?
        get() = userSelectionRepository.paymentMethod?.id

    private val status = MutableLiveData<State>()
    val liveStatus: LiveData<State> = status

    /**
     * compareAndSet lets one fetch and one checkout run at a time. A call made while busy only
     * emits Loading and returns. Each flag is cleared in finally, so an exception cannot leave it
     * set.
     */
    private val fetchingCalculatorConfigs = AtomicBoolean(false)
    private val confirmPayment = AtomicBoolean(false)

    fun initViewModel(paymentMethodId: String?, tracker: TrackingUtils) {
        damiTracker = tracker

        val listener = MeliDataPxTrackingListener()
        val paymentProcessor = MoneyInPaymentProcessor()
        val sessionProvider = SessionSiteProvider()
        val pxConfigService = PxConfigurationServiceProvider.createService()
        checkoutFactory = CheckoutStarter(listener, paymentProcessor, sessionProvider, pxConfigService)

        // Stored before fetching because the fetch reads paymentMethodId back from the holder.
        // With a null argument, whatever the holder already has is used.
        paymentMethodId?.let { userSelectionRepository.paymentMethod = PaymentMethod(it) }

        fetchCalculatorConfigurations()

        // The screen view is tracked only when an id is passed in, not when it comes from the
        // holder.
        if (paymentMethodId != null) {
            damiTracker?.let {
                val eventData = hashMapOf("payment_method" to paymentMethodId)
                it.sendScreen("/money_in/calculator", eventData)
            }
        }
    }

    fun confirmPayment(amount: Double) {
        // With no selected method, nothing is tracked and no checkout starts.
        val pmtId = paymentMethodId ?: return

        damiTracker?.let {
            val eventData = hashMapOf("payment_method" to pmtId, "amount" to amount.toString())
            it.sendEvent("/money_in/calculator/continue", eventData)
        }

        startCheckoutFlow(pmtId, amount)
    }

    private fun startCheckoutFlow(paymentMethodId: String, amount: Double) = viewModelScope.launch {
        if (!confirmPayment.compareAndSet(false, true)) {
            status.value = State.Loading
            return@launch
        }

        status.value = State.Loading
        try {
            // If initViewModel was never called, checkoutFactory is null and Redirect carries a
            // null checkout.
            val checkoutBuilder = checkoutFactory?.createCheckout(paymentMethodId, amount)

            status.value = State.Redirect(checkout = checkoutBuilder)
        } catch (e: Exception) {
            status.value =
                State.ShowErrorStatus(e, ApiErrorNumber.TRANSVERSAL_CALCULATOR_OPTIONS_ERROR_CODE.value)
        } finally {
            confirmPayment.set(false)
            // finally runs after both the success and the error branch, so AddBeneficiaryLambda is
            // the last state this launch emits.
            status.value = State.AddBeneficiaryLambda
        }
    }

    fun fetchCalculatorConfigurations() = viewModelScope.launch {
        if (!fetchingCalculatorConfigs.compareAndSet(false, true)) {
            status.value = State.Loading
            return@launch
        }
        try {
            status.value = State.Loading

            // With no held payment method, no request is made and Loading stays the last state
            // emitted.
            paymentMethodId?.let {
                val amount = integratorPreferencesRepository.amount
                configurations = calculatorApi.getCalculatorOptions(it, amount)
                // The fee is copied into the shared holder only when the response has a model.
                configurations?.model?.let { model -> userSelectionRepository.fee = model.fee }
                status.value = State.Success(configurations)
            }
        } catch (e: Exception) {
            status.value =
                State.ShowErrorStatus(e, ApiErrorNumber.TRANSVERSAL_CALCULATOR_OPTIONS_ERROR_CODE.value)
        } finally {
            fetchingCalculatorConfigs.set(false)
        }
    }

    fun onAmountUpdated(amount: Double) {
        configurations?.model?.let { configurationsModel ->
            val minAmount = if (integratorPreferencesRepository.amount < configurationsModel.min) {
                configurationsModel.min
            } else {
                integratorPreferencesRepository.amount
            }
            val maxAmount = configurationsModel.max
            // The maximum is checked first. With min 100 and max 1000, an amount of 1500 gives the
            // max_exceeded text, 40 gives min_not_reached, and 150 gives ValidationError with
            // enabled true.
            when {
                amount > maxAmount -> {
                    status.value = State.ValidationError(
                        message = configurations?.texts?.get("max_exceeded")
                    )
                }
                amount < minAmount -> {
                    status.value =
                        State.ValidationError(
                            message = configurations?.texts?.get("min_not_reached")
                        )
                }
                else -> status.value =
                    State.ValidationError(enabled = true)
            }
        }
    }

    /**
     * ValidationError also reports valid input through enabled, and Redirect hands the created
     * checkout to the observer.
     */
    sealed class State {
        object Loading : State()
        data class Redirect(
            val deeplink: String? = null,
            val checkout: com.mercadopago.android.px.core.d? = null
        ) : State()

        data class Success(val response: ApiResponse<CalculatorConfiguration>?) : State()
        data class ShowErrorStatus(val error: Throwable, val code: Int) : State()
        object AddBeneficiaryLambda : State()
        object ActionLinkLambda : State()
        data class ValidationError(
            val message: String? = null,
            val deeplink: String? = null,
            val enabled: Boolean = false
        ) : State()
    }
}
