/*
 * Collects a cash-in amount from the seller and hands it to the review-and-confirm screen.
 * onCreate builds the view and registers two LiveData observers, then asks CalculatorViewModel for
 * the calculator configuration. A configuration Success sets up the amount field and the continue
 * button, and a click sends the amount to validateValues. The liveValidation observer then shows a
 * balance or error disclaimer, or on Loading launches ReviewAndConfirmActivity with the collected
 * extras. referenceId and currencyCode are shared across these callbacks.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cash_rails.commons.crowding.express.ExpressCrowdingStore
import com.quanerex.android.cash_rails.commons.crowding.express.ExpressStorageKey
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingResource
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.AmountEditText
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.DisclaimerType
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator.CalculatorDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator.ValidationDataState
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.HeartBeatActivity
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc.ReviewAndConfirmActivity
import com.quanerex.android.cash_rails.express_seller.databinding.CashinActivityCalculatorBinding
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.launch

class CalculatorActivity : HeartBeatActivity() {

    /**
     * Lazy, and false when the launching intent lacks the extra, so heart-beat service binding is
     * opt-in per launch.
     */
    private val heartBeatEnabled by lazy {
        intent.getBooleanExtra("should_instance_heartbeat", false)
    }

    private lateinit var binding: CashinActivityCalculatorBinding
    private var tracker: TrackSender? = null
    private lateinit var amountEditText: AmountEditText
    private lateinit var continueButton: AndesButton
    private val viewModel: CalculatorViewModel by viewModels { ProviderFactory() }
    /**
     * Stays null until a configuration Success carries a currency, and is then forwarded unchanged
     * as the currency_country extra, possibly null.
     */
    private var currencyCode: String? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        shouldBindService = heartBeatEnabled
        super.onCreate(savedInstanceState)
        // Inflated against the content view only for layout params (attachToRoot false), then
        // attached by setContentView below.
        binding = CashinActivityCalculatorBinding.bind(
            layoutInflater.inflate(
                ExpressSellerLayouts.cash_rails_express_seller_cashin_activity_calculator,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )
        
        // referenceId is reused for the first configuration request, the error retry and the
        // extras sent to the review screen.
        referenceId = O4.b(intent, "reference_id")

        startHeartBeat()
        application?.let { ApplicationHolder.instance.setApplication(it) }
        tracker = CommonsModule.getTrackUtils()

        with(binding) {
            amountEditText = amount
            this@CalculatorActivity.continueButton = this.continueButton
        }
        setContentView(binding.root)

        // Title and button label are resolved in lifecycleScope, so this job is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            supportActionBar?.E(
                ExpressCrowdingStore.getCrowdingResource(
                    applicationContext, 
                    ExpressStorageKey.CASHIN_CALCULATOR_TITLE
                )
            )

            continueButton.text = ExpressCrowdingStore.getCrowdingResource(
                applicationContext,
                ExpressStorageKey.CASHIN_CALCULATOR_BUTTON_TITLE
            )
        }

        viewModel.liveCalculatorResponse.observe(
            this
        ) { state ->
            when (state) {
                is CalculatorDataState.Idle -> {
                    // Idle covers the time before a configuration answer arrives; Success removes
                    // this loading screen.
                    showLoadingScreen()
                }
                is CalculatorDataState.Success -> {
                    val calculatorResponse = state.calculatorResponse
                    calculatorResponse.currency?.let { currencyCode = it.name }
                    // Falls back to "$" when the response has no symbol.
                    val currencySymbol = calculatorResponse.currencySymbol ?: "$"
                    removeLoadingScreen()
                    val user = calculatorResponse.user
                    amountEditText.setCurrencySymbol(currencySymbol)
                    // Re-evaluated on every edit, so the button is enabled only while the amount
                    // is positive: 0 disables it, 12.5 enables it.
                    amountEditText.setOnAmountChanged {
                        continueButton.isEnabled = amountEditText.getAmount() > 0
                    }
                    calculatorResponse.balance?.let {
                        amountEditText.showDisclaimer(it, DisclaimerType.DISCLAIMER)
                    }
                    // Invalid input is dropped silently here; otherwise the result comes back
                    // through liveValidation, not as a return value.
                    continueButton.setOnClickListener {
                        if (amountEditText.isValidInfo()) {
                            viewModel.validateValues(amountEditText.getAmount())
                        }
                    }
                }

                is CalculatorDataState.ShowErrorDataState -> {
                    val operation = state.operation
                    val errorCode = state.errorCode.value
                    // Without an error container nothing is shown. The retry lambda repeats the
                    // configuration request with the same referenceId, so the Idle/Success cycle
                    // runs again.
                    getErrorContainer()?.let {
                        ErrorRouter(
                            this,
                            operation,
                            ErrorCodeContext(
                                "CSI",
                                errorCode,
                                null,
                                this.toString(),
                                state.errorDetail
                            ),
                            tracker,
                            it,
                            {
                                viewModel.getCalculatorConfig(referenceId)
                            },
                            state.errorType
                        )
                    }
                }

                is CalculatorDataState.ShowRedirect -> {
                    // The redirect target comes from the view model state.
                    openDeepLink(this, state.redirect)
                }
            }
        }

        // Success and Invalid only change the disclaimer under the field; Loading is the state
        // that moves the flow forward.
        viewModel.liveValidation.observe(this) {
            when(it) {
                is ValidationDataState.Success -> {
                    amountEditText.showDisclaimer(it.balance, DisclaimerType.DISCLAIMER)
                }
                is ValidationDataState.Invalid -> {
                    amountEditText.showDisclaimer(it.message, DisclaimerType.ERROR)
                }
                is ValidationDataState.Loading -> {
                    // Sent before the intent is built, so the tracked amount is the same value put
                    // in the extras.
                    sendContinueClickTrack()

                    // Missing values become empty strings, except currency_country, which may stay
                    // null.
                    val reference = referenceId ?: ""
                    val callback = O4.b(intent, "callback") ?: ""
                    val currencyCountry = currencyCode
                    val amount = amountEditText.getAmount()
                    val traceId = O4.b(intent, "trace_id") ?: ""
                    val placeId = O4.b(intent, "place_id") ?: ""

                    val intent = Intent(this, ReviewAndConfirmActivity::class.java).apply {
                        putExtra("reference_id", reference)
                        putExtra("amount", amount)
                        putExtra("callback", callback)
                        putExtra("currency_country", currencyCountry)
                        // The next screen is always asked to bind the heart-beat service, whatever
                        // this screen's own flag was.
                        putExtra("should_instance_heartbeat", true)
                        putExtra("trace_id", traceId)
                        putExtra("place_id", placeId)
                    }
                    // The result is delivered to the base activity under this request code.
                    startActivityForResult(
                        intent,
                        285
                    )
                }
            }
        }

        // Runs after both observers are registered, so its outcome reaches the
        // liveCalculatorResponse handler above.
        viewModel.getCalculatorConfig(referenceId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the review screen, so the keyboard
        // reopens each time.
        amountEditText.showKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Because this is in onStart, the view event is sent again whenever the activity becomes
        // visible after being stopped.
        sendViewsTrack()
    }

    private fun sendViewsTrack() {
        TrackAttrs(
            TrackType.VIEW,
            MelidataAttrs("/meliplaces/cash_in/seller/calculator", null),
            null
        ).also {
            // Skipped when no tracker was obtained in onCreate.
            tracker?.sendTrack(it)
        }
    }

    private fun sendContinueClickTrack() {
        TrackAttrs(
            TrackType.EVENT,
            MelidataAttrs(
                "/meliplaces/cash_in/seller/calculator/continue",
                hashMapOf(
                    "amount" to amountEditText.getAmount()
                        .toString()
                )
            ),
            null
        ).also {
            tracker?.sendTrack(it)
        }
    }
}
