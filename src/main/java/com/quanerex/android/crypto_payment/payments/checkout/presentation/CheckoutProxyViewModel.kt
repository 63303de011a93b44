/*
 * Turns a deeplink Uri into a loaded checkout configuration, then maps the checkout screen's
 * result code to one navigation event. onProxyLoaded checks the Uri and passes the preference id
 * to getConfig. getConfig fetches and maps the config on the view model scope, publishes it
 * through startCheckout and registers this object as the payment processor's listener. The payment
 * callbacks store the business actions, and onCheckoutResult later runs one of them through
 * executeAction.
 */
package com.quanerex.android.crypto_payment.payments.checkout.presentation

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.crypto_payment.payments.checkout.api.CheckoutApi
import com.quanerex.android.crypto_payment.payments.checkout.di.CheckoutDependencies
import com.quanerex.android.crypto_payment.payments.checkout.di.CheckoutProdInteractor
import com.quanerex.android.crypto_payment.payments.checkout.mapper.CheckoutConfigMapper
import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfig
import com.quanerex.android.crypto_payment.payments.checkout.shared.CheckoutReferenceHolder
import com.quanerex.android.crypto_payment.payments.commons.api.ApiFactory2
import com.quanerex.android.crypto_payment.payments.commons.model.Action
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.BaseViewModel
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.SingleLiveEvent
import com.quanerex.android.crypto_payment.payments.congrats.model.CongratsResponse
import com.quanerex.android.crypto_payment.payments.payment.listeners.PaymentListener
import com.quanerex.android.crypto_payment.payments.payment.proccessor.PaymentProcessor2
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * ViewModel que maneja la carga de la configuracion del checkout y el resultado del pago.
 * Expone mediante [LiveData] los eventos de navegacion, errores y loading.
 */
internal class CheckoutProxyViewModel(
    private val checkoutConfigMapper: CheckoutConfigMapper,
    private var container: CheckoutDependencies
) : BaseViewModel(), PaymentListener {

    /**
     * Set only after a load succeeds; the retry action emits it again.
     */
    private var checkoutConfig: CheckoutConfig? = null
    /**
     * Written by the payment callbacks and read by onCheckoutResult; stays null until a callback
     * has run.
     */
    private var primaryAction: Action? = null
    private var secondaryAction: Action? = null

    private val _startCheckout = SingleLiveEvent<CheckoutConfig>()
    val startCheckout: LiveData<CheckoutConfig> = _startCheckout
    private val _redirectAndClose = SingleLiveEvent<String>()
    val redirectAndClose: LiveData<String> = _redirectAndClose
    private val _goToBack = SingleLiveEvent<Any>()
    val goToBack: LiveData<Any> = _goToBack
    /**
     * Plain MutableLiveData, so a new observer still gets the last error and loading value.
     */
    private val _showToFullScreenError = MutableLiveData<Throwable>()
    val showFullScreenError: LiveData<Throwable> = _showToFullScreenError
    private val _isLoading = MutableLiveData<Boolean>()
    val showLoadingScreen: LiveData<Boolean> = _isLoading

    /**
     * A null type does nothing, "navigation" emits the action's target, and "retry" emits the
     * stored config, which is null if no load has succeeded. Any other type goes back.
     */
    private fun executeAction(action: Action) {
        when (action.type) {
            null -> Unit
            NAVIGATION_ACTION_TYPE -> _redirectAndClose.value = action.target
            RETRY_ACTION_TYPE -> _startCheckout.value = checkoutConfig
            else -> _goToBack.value = null
        }
    }

    private fun getConfig(preferenceId: String) {
        // The scope is also stored in the shared holder as a weak reference, and the coroutine is
        // launched through that same reference.
        CheckoutReferenceHolder.checkoutReference = WeakReference(viewModelScope)
        // Set before the launch and cleared in finally, so loading ends on both success and
        // failure.
        _isLoading.value = true
        CheckoutReferenceHolder.checkoutReference?.get()?.launch {
            try {
                val configResponse = CheckoutProdInteractor(ApiFactory2.createService(CheckoutApi::class.java))
                    .getCheckoutConfig(preferenceId)
                val response = checkoutConfigMapper.toCheckoutConfig(
                    preferenceId,
                    requireNotNull(configResponse.body())
                )
                _startCheckout.value = response
                checkoutConfig = response
                // Registered only after a successful mapping, so payment callbacks reach this
                // instance only once a config exists.
                PaymentProcessor2.listener = this@CheckoutProxyViewModel
            } catch (e: Throwable) {
                _showToFullScreenError.value = e
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Returns Unit? because the action branches yield null when no action is stored. For example,
     * code 5 with no primaryAction does nothing. Any code other than cancel, 5 or 10 (such as
     * RESULT_OK) redirects to the home deeplink.
     */
    fun onCheckoutResult(resultCode: Int): Unit? = when (resultCode) {
        Activity.RESULT_CANCELED -> {
            _goToBack.value = null
        }
        CHECKOUT_PRIMARY_ACTION_CODE -> primaryAction?.let { executeAction(it) }
        CHECKOUT_SECONDARY_ACTION_CODE -> secondaryAction?.let { executeAction(it) }
        else -> {
            _redirectAndClose.value = HOME_DEEPLINK
        }
    }

    /**
     * Only the secondary action is replaced; an earlier primary action stays.
     */
    override fun onPaymentError(action: Action) {
        secondaryAction = action
    }

    /**
     * Both actions are replaced; a null businessResult clears both.
     */
    override fun onPaymentSuccess(congrats: CongratsResponse) {
        primaryAction = congrats.businessResult?.primaryAction
        secondaryAction = congrats.businessResult?.secondaryAction
    }

    /**
     * Both require checks throw IllegalArgumentException carrying their message, which is caught
     * here and shown. For example, "...?preference_id=123" calls getConfig("123"), while a Uri
     * without that parameter shows "preference id required".
     */
    fun onProxyLoaded(data: Uri?) {
        try {
            require(data != null) { PROXY_SETTINGS_REQUIRED_ERROR }
            val preferenceId = data.getQueryParameter(PREFERENCE_ID_KEY)
            require(preferenceId != null) { PREFERENCE_ID_REQUIRED_ERROR }
            getConfig(preferenceId)
        } catch (e: IllegalArgumentException) {
            _showToFullScreenError.value = e
        }
    }

    companion object {
        private const val HOME_DEEPLINK = "mercadopago://home"
        private const val PROXY_SETTINGS_REQUIRED_ERROR = "proxy settings required"
        private const val PREFERENCE_ID_REQUIRED_ERROR = "preference id required"
        private const val PREFERENCE_ID_KEY = "preference_id"
        private const val NAVIGATION_ACTION_TYPE = "navigation"
        private const val RETRY_ACTION_TYPE = "retry"
        /**
         * Public, unlike the other constants, and compared directly against the incoming result
         * code.
         */
        const val CHECKOUT_PRIMARY_ACTION_CODE = 5
        const val CHECKOUT_SECONDARY_ACTION_CODE = 10
    }
}
