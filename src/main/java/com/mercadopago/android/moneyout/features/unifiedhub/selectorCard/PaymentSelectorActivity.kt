/*
 * Hosts a payment method selection screen driven by a deeplink and by LiveData from
 * PaymentSelectorViewModel. onCreate stores values read from the deeplink URI in the view model
 * and registers observers. It then requests a screen, and onResume requests the selector screen
 * again. Observed states lead to one of three outcomes: the activity shows an error view, forwards
 * to another deeplink, or starts PaymentMethodSelector with the returned model. A separate
 * payment-status stream sends a topic to the web view channel and closes the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard

import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.px.pmselector.core.PaymentMethodSelector
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingConfiguration
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.databinding.PaymentSelectorBinding
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorFailure
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorIdleState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorLoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorViewModel

class PaymentSelectorActivity : BaseActivity() {

    private val binding by lazy { PaymentSelectorBinding.inflate(layoutInflater) }

    /**
     * ViewModelProvider scopes the instance to this activity, so a recreated activity gets the
     * same view model and its saved deeplink values.
     */
    val viewModel: PaymentSelectorViewModel by lazy {
        ViewModelProvider(this)[PaymentSelectorViewModel::class.java]
    }

    /**
     * Null when the activity has no intent data or the URI has no "action" query parameter.
     */
    private fun getDeeplinkAction(): String? {
        return intent?.data?.getQueryParameter(DEEPLINK_QUERY_PARAM_ACTION)
    }

    /**
     * Serves as the retry action for error screens. It uses the scheduled-id fetch whenever the
     * view model holds a non-null scheduledId, and otherwise the selector fetch with the deeplink
     * action.
     */
    fun fetchScreen() {
        if (viewModel.scheduledId != null) {
            viewModel.doFetchScheduledIdScreen()
        } else {
            viewModel.doFetchSelectorScreen(getDeeplinkAction())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These values are saved before any fetch in this method or in onResume, so the requests
        // can use them.
        viewModel.saveJourneyId(intent?.data)
        viewModel.saveFlowQueryParams(intent?.data)
        viewModel.saveScheduleId(intent?.data)
        try {
            // Reading the query parameter list can throw. The failure is passed to R4.h with the
            // SERIALIZATION_ERROR code, the exception message, this activity's string form, and a
            // retry that calls fetchScreen. Setup then continues.
            val queryParams = viewModel.getQueryParamList(intent.data)
            viewModel.saveQueryParams(queryParams)
        } catch (exception: Exception) {
            contentView?.let { group ->
                R4.h(group, toTraceableError(exception)) {
                    setErrorCode(ErrorCodes.SERIALIZATION_ERROR.value)
                    setErrorMessage(exception.message)
                    setErrorDetail(this@PaymentSelectorActivity.toString())
                    retryListener = {
                        fetchScreen()
                    }
                }
            }
        }
        setContentView(binding.root)
        supportActionBar?.hide()

        // Each observed state drives the screen. The action bar is shown alongside error views and
        // hidden when the state is idle.
        viewModel.state.observe(this) { state ->
            when (state) {
                is PaymentSelectorFailure -> {
                    val exception = state.exception
                    supportActionBar?.show()
                    contentView?.let { group ->
                        showErrorScreenFor(
                            group,
                            screenName = PaymentSelectorActivity::class.java.simpleName,
                            exception = exception,
                            retryAction = { fetchScreen() }
                        )
                    }
                }

                PaymentSelectorIdleState -> {
                    supportActionBar?.hide()
                }

                is PaymentSelectorRedirect -> {
                    // A null url leaves the screen unchanged. Otherwise the saved query parameters
                    // are added to the url, and this activity finishes once the new one starts.
                    state.url?.let {
                        try {
                            startActivity(SafeIntent(this, Uri.parse(viewModel.addQueryParamsToDeeplink(it))))
                            finish()
                        } catch (exception: Exception) {
                            supportActionBar?.show()
                            contentView?.let { group ->
                                showErrorScreenFor(
                                    group,
                                    screenName = PaymentSelectorActivity::class.java.simpleName,
                                    exception = InvalidDeeplinkException(),
                                    retryAction = null
                                )
                            }
                        }
                    }
                }

                is PaymentSelectorSuccess -> {
                    // The model supplies every builder argument. A null pricing means no
                    // PricingConfiguration is passed. PaymentMethodListener receives this activity
                    // and the model to handle the selector's callbacks.
                    with(state.model) {
                        val paymentMethodSelectorBuilder =
                            PaymentMethodSelector.Builder(
                                publicKey = publicKey,
                                productId = productId,
                                flowId = flowId,
                                callback = PaymentMethodListener(this@PaymentSelectorActivity, this),
                                paymentParams = paymentParamsMap,
                                pricingConfiguration = pricing?.let { PricingConfiguration(it) },
                                customization = customization
                            )

                        // The selector is started with the application context rather than this
                        // activity.
                        PaymentMethodSelector(paymentMethodSelectorBuilder)
                            .start(applicationContext)
                    }
                }
            }
        }

        // Both handled states send a topic string to the web view channel and then close the
        // activity.
        viewModel.updatePaymentStatus.observe(this) { state ->
            when (state) {
                PaymentSelectorErrorState -> {
                    viewModel.dispatchEventToWebViewChannel(ALTERNATIVE_PAYMENT_METHOD_TOPIC_SUCCESS)
                    finish()
                }

                PaymentSelectorLoadingState -> {
                    viewModel.dispatchEventToWebViewChannel(ALTERNATIVE_PAYMENT_METHOD_TOPIC_ERROR)
                    finish()
                }
            }
        }

        // Back presses only close the activity. Nothing is sent to the web view channel on this
        // path.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        viewModel.doFetchScheduledIdScreen()
    }

    companion object {
        private const val DEEPLINK_QUERY_PARAM_ACTION = "action"
        private const val ALTERNATIVE_PAYMENT_METHOD_TOPIC_SUCCESS = "alternative_payment_method_topic_success"
        private const val ALTERNATIVE_PAYMENT_METHOD_TOPIC_ERROR = "alternative_payment_method_topic_error"
    }

    /**
     * Android calls onResume right after onCreate on first launch, so the first start requests
     * both the scheduled-id screen and the selector screen. Every later resume requests the
     * selector screen again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.doFetchSelectorScreen(getDeeplinkAction())
    }
}
