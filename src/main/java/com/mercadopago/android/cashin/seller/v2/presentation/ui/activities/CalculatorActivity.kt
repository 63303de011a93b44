/*
 * Drives the amount-entry screen of a seller cash-in flow. onCreate inflates and wires the views,
 * registers observers on two streams from CalculatorViewModel, and then asks the ViewModel to load
 * the calculator config for the current reference id. The state stream switches between several
 * views: loading, a configured amount input with a balance disclaimer and callbacks, a redirect,
 * or an error panel whose retry reloads the config. The event stream shows disclaimers and errors
 * on the input, and it tracks a valid amount and forwards it to ReviewAndConfirmActivity.
 * currencyName is written by the state stream and read by the event stream, so it stays null until
 * a SuccessState with a currency arrives.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.a7
import com.google.android.gms.internal.mlkit_vision_common.d9
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.mercadopago.android.cashin.commons.components.amountEdit.AmountEditText
import com.mercadopago.android.cashin.commons.components.amountEdit.DisclaimerType
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer
import com.mercadopago.android.cashin.seller.R
import com.mercadopago.android.cashin.seller.databinding.CashinActivityCalculatorBinding
import com.mercadopago.android.cashin.seller.v1.baseflow.SellerHeartBeatActivity
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.AmountDisclaimerState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.AmountErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.AmountValidState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.ErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.LoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.RedirectErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.SuccessState
import com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.calculator.CalculatorViewModel
import kotlinx.coroutines.launch

class CalculatorActivity : SellerHeartBeatActivity() {

    private lateinit var binding: CashinActivityCalculatorBinding
    private var tracker: TrackUtils? = null
    private lateinit var amountEditText: AmountEditText
    private lateinit var continueButton: AndesButton

    /**
     * This is read once on first access and is false when the launching intent lacks the extra.
     */
    private val shouldInstanceHeartbeat: Boolean by lazy {
        intent.getBooleanExtra("should_instance_heartbeat", false)
    }

    private val viewModel: CalculatorViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private var currencyName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is assigned before super.onCreate so it is already set while the base class's
        // onCreate runs.
        isHeartbeatEnabled = shouldInstanceHeartbeat
        super.onCreate(savedInstanceState)
        // The layout is inflated with the content view as parent but not attached (false), so its
        // layout params resolve. It is attached later by setContentView(binding.root).
        binding = CashinActivityCalculatorBinding.bind(
            layoutInflater.inflate(
                R.layout.cashin_activity_calculator,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )

        referenceId = d9.o(intent, "reference_id")

        initHeartBeat()

        application?.let {
            CashinPresentationInitializer.initialize(it)
        }

        // The tracker may be null and is passed to ErrorHandler as is.
        tracker = CashinPresentation.provideTracker()

        amountEditText = binding.amountEditText
        continueButton = binding.continueButton

        setContentView(binding.root)

        // The remote texts load in a coroutine tied to the activity lifecycle. The title and
        // button label may therefore appear after the layout is shown, and they are dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            supportActionBar?.title = CashinCrowdingHolder.getRemoteText(
                applicationContext,
                CashinStorageKey.CASHIN_CALCULATOR_TITLE
            )
            continueButton.text = CashinCrowdingHolder.getRemoteText(
                applicationContext,
                CashinStorageKey.CASHIN_CALCULATOR_BUTTON_TITLE
            )
        }

        viewModel.stateLiveData.observe(this) {
            when (it) {
                is LoadingState -> showLoading()
                is SuccessState -> {

                    it.calculator.currency?.let {
                        currencyName = it.name
                    }

                    // The symbol falls back to "$" when the config has none.
                    val currencySymbol = it.calculator.currencySymbol ?: "$"

                    hideLoading()

                    it.calculator.user

                    amountEditText.apply {
                        setCurrencySymbol(currencySymbol)
                        // Every edit passes the current amount to the ViewModel. The disclaimer
                        // and error messages handled on eventChannel below are shown on this same
                        // input.
                        setOnAmountChanged {
                            viewModel.onAmountChanged(getAmount())
                        }

                        // The balance text uses disclaimer styling, not error styling. A null
                        // balance leaves the input without one.
                        it.calculator.balance?.let { balance ->
                            setErrorMessage(balance, DisclaimerType.DISCLAIMER)
                        }
                    }

                    // The button only asks the ViewModel to continue. Navigation happens later,
                    // when eventChannel emits AmountValidState.
                    continueButton.setOnClickListener {
                        viewModel.continueAction()
                    }
                }
                is RedirectErrorState -> a7.c(this, it.url)
                is ErrorState -> {

                    val errorTitle = it.title
                    val errorCode: ErrorCode = it.errorCode
                    val errorDescription = it.description
                    val errorThrowable = it.throwable
                    // When errorContainer() returns null, no error UI is built for this state.
                    val container = errorContainer()

                    container?.let {

                        // Retry repeats the config request made at the end of onCreate, with the
                        // same referenceId.
                        val listener: () -> Unit = {
                            viewModel.getCalculatorConfig(referenceId)
                        }

                        // ErrorInfo combines the fixed "CSI" tag, the error code's value, this
                        // activity's toString() and the description.
                        ErrorHandler(
                            this,
                            errorTitle,
                            ErrorInfo(
                                "CSI", errorCode.value, null, toString(), errorDescription
                            ),
                            tracker,
                            container,
                            listener,
                            errorThrowable
                        )
                    }
                }
            }
        }

        viewModel.eventChannel.observe(this) {
            when (it) {
                is AmountDisclaimerState -> amountEditText.setErrorMessage(
                    it.message,
                    DisclaimerType.DISCLAIMER
                )
                is AmountValidState -> {
                    // The amount is read back from the input, not taken from the event, so it is
                    // whatever the field holds when the event arrives.
                    val amount = amountEditText.getAmount()
                    trackingUtils().trackEvent(
                        "/meliplaces/cash_in/seller/calculator/continue",
                        hashMapOf("amount" to amount.toString())
                    )
                    // referenceId, callback, trace_id and place_id are forwarded as empty strings
                    // when absent. currency_country is put as is and may be null.
                    val result = Intent(this, ReviewAndConfirmActivity::class.java)
                    result.putExtra("reference_id", referenceId.orEmpty())
                    result.putExtra(
                        "amount",
                        amount
                    )
                    val callback = d9.o(intent, "callback").orEmpty()
                    result.putExtra("callback", callback)
                    result.putExtra(
                        "currency_country",
                        currencyName
                    )
                    // The next screen always gets the heartbeat flag set to true, whatever this
                    // screen received.
                    result.putExtra("should_instance_heartbeat", true)
                    result.putExtra("trace_id", d9.o(intent, "trace_id").orEmpty())
                    result.putExtra("place_id", d9.o(intent, "place_id").orEmpty())
                    startActivityForResult(result, 285)
                }
                is AmountErrorState -> amountEditText.setErrorMessage(
                    it.message,
                    DisclaimerType.ERROR
                )
            }
        }

        // This request is issued last, after both observers are registered, so the states it
        // produces reach them.
        viewModel.getCalculatorConfig(referenceId)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from ReviewAndConfirmActivity, so the
        // input regains focus and the keyboard each time.
        amountEditText.focusAndShowKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // The view is tracked on every start, so coming back from another screen records it again.
        trackingUtils().trackView("/meliplaces/cash_in/seller/calculator")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
