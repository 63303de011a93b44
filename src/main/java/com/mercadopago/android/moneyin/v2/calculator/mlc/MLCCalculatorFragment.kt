/*
 * Drives an amount-entry calculator screen from the states that MLCCalculatorViewModel publishes
 * on liveStatus. onCreateView inflates the binding, and onViewCreated registers the observer
 * before calling initViewModel. Each ViewState branch then reconfigures the amount display,
 * presets, continue button and error container. User input goes back to the view model through
 * onAmountUpdated and confirmPayment, which answer with validation or checkout states, and
 * tearDown runs in onDestroy.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.amount_edit.DisclaimerType
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorBaseFragment
import com.mercadopago.android.moneyin.v2.calculator.mlc.viewmodel.MLCCalculatorViewModel
import com.mercadopago.android.moneyin.v2.calculator.mlc.viewmodel.MLCCalculatorViewModel.ViewState
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MlcCalculatorFragmentBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import java.net.UnknownHostException
import com.mercadopago.android.moneyin.v2.commons.utils.siteDecimalFormatSymbols

class MLCCalculatorFragment : CalculatorBaseFragment() {

    /**
     * Assigned in onCreateView, so lifecycle callbacks that read it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MlcCalculatorFragmentBinding

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and pairs with
     * the tearDown call in onDestroy.
     */
    private val viewModel: MLCCalculatorViewModel by viewModels()

    /**
     * Built only when the first Unavailable state needs to show the screen error.
     */
    private val errorHandler by lazy { ErrorReporter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = MlcCalculatorFragmentBinding.bind(inflater.inflate(LayoutIds.moneyin_v2_mlc_calculator_fragment, container, false))
        return binding.root
    }

    /**
     * Repeats the onStart setup, so every return to the foreground goes back to whole-number entry
     * with the keyboard open.
     */
    override fun onResume() {
        super.onResume()
        binding.mlcAmountDisplay.apply {
            setShowDecimals(false)
            showKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mlcAmountDisplay.apply {
            setShowDecimals(false)
            showKeyboard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the view model is released only when the
        // fragment itself goes away.
        viewModel.tearDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and never writes
        // to a binding from a destroyed view.
        viewModel.liveStatus.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Loading -> initToolbar()
                is ViewState.Success -> {
                    val response = viewState.response
                    closeHostActivity()
                    binding.errorViewContainer.isVisible = false
                    // Stays disabled until a ValidAmount or InvalidAmount state carries
                    // continueEnabled.
                    binding.continueButton.isEnabled = false
                    response?.texts?.let { texts ->
                        setHeaderTitle(texts["header"])
                        binding.continueButton.text = texts["button"]
                        // A missing fee_message key gives an empty disclaimer rather than a null
                        // one.
                        binding.mlcAmountDisplay.setDisclaimer(texts["fee_message"] ?: "", DisclaimerType.DISCLAIMER)
                        binding.mlcTitle.text = texts["title"]
                        // Visibility follows the text, so a missing title key sets null, reads
                        // back empty and hides the view.
                        binding.mlcTitle.isVisible = binding.mlcTitle.text.isNotEmpty()
                        binding.mlcSubtitle.text = texts["subtitle"]
                        binding.mlcSubtitle.isVisible = binding.mlcSubtitle.text.isNotEmpty()
                    }
                    // With no initial amount the display starts at 0.0.
                    binding.mlcAmountDisplay.setAmount(getInitialAmount() ?: 0.0)
                    binding.mlcInputLayout.isVisible = true
                    val model = response?.model
                    val currencySymbol = model?.currencySymbol
                    // If the model or its currency symbol is missing, none of the input wiring
                    // below runs, and the continue button keeps its earlier visibility and stays
                    // disabled.
                    if (model != null && currencySymbol != null) {
                        model.presets?.let { presets ->
                            binding.mlcPresetsContainer.isVisible = presets.isNotEmpty()
                            binding.mlcPresetsContainer.setPresets(presets.map { AmountPreset(it.label, it.amount, null) }) { preset ->
                                binding.mlcAmountDisplay.setAmount(preset.amount)
                                // The preset is tracked only when a payment method is known, but
                                // the amount is set either way.
                                getPaymentMethod()?.let { paymentMethod ->
                                    val trackEvent = hashMapOf(
                                        "preset" to preset.amount.toString(),
                                        "payment_method" to paymentMethod
                                    )
                                    damiHelper.trackEvent("/money_in/calculator/preset_selected", trackEvent)
                                }
                            }
                        }
                        binding.continueButton.setOnClickListener {
                            // The amount is read when the button is clicked, not when the listener
                            // is created.
                            viewModel.confirmPayment(binding.mlcAmountDisplay.getAmount(), getPaymentMethod())
                        }
                        binding.continueButton.isVisible = true
                        showKeyboard(binding.mlcAmountDisplay)
                        binding.mlcAmountDisplay.setCurrencySymbol(currencySymbol)
                        // Grouping and decimal separators come from the signed-in site.
                        binding.mlcAmountDisplay.setDecimalFormatSymbols(siteDecimalFormatSymbols(AuthenticationFacade.getSiteId()))
                        binding.mlcAmountDisplay.setOnAmountChanged { amount -> viewModel.onAmountUpdated(amount) }
                        // Validates the amount already on screen straight away, so the button
                        // state reflects the initial amount without waiting for an edit.
                        viewModel.onAmountUpdated(binding.mlcAmountDisplay.getAmount())
                    }
                }
                is ViewState.Redirect -> {
                    val deeplink = viewState.deeplink
                    // If the fragment is detached, activity is null and the redirect is skipped;
                    // the success callback finishes the activity and the failure callback does
                    // nothing.
                    activity?.also { activity ->
                        openDeeplink(activity, deeplink, { activity.finish() }) { }
                    }
                }
                is ViewState.ValidAmount -> {
                    binding.mlcAmountDisplay.clearText()
                    // A message shown here uses the neutral disclaimer style, not the error style.
                    viewState.message.takeIf { it != null }?.let { binding.mlcAmountDisplay.showErrorMessage(it, DisclaimerType.DISCLAIMER) }
                    binding.continueButton.isEnabled = viewState.continueEnabled
                }

                is ViewState.InvalidAmount -> {
                    // With a null or empty message, neither the error nor the button state
                    // changes.
                    if (!viewState.message.isNullOrEmpty()) {
                        viewState.message?.let { binding.mlcAmountDisplay.showErrorMessage(it, DisclaimerType.ERROR) }
                        binding.continueButton.isEnabled = viewState.continueEnabled
                    }
                }

                is ViewState.CheckoutFailure -> {
                    binding.errorViewContainer.isVisible = false
                    // Reopens the keyboard after 300 ms, posted on the input layout.
                    binding.mlcInputLayout.postDelayed({ binding.mlcAmountDisplay.showKeyboard() }, 300L)
                    binding.continueButton.isEnabled = true
                }

                is ViewState.CheckoutError -> {
                    closeHostActivity()
                    binding.errorViewContainer.isVisible = false
                    // Sends confirmPayment again with the current amount and payment method, and
                    // re-enables the button.
                    viewModel.confirmPayment(binding.mlcAmountDisplay.getAmount(), getPaymentMethod())
                    binding.continueButton.isEnabled = true
                }

                is ViewState.Unavailable -> {
                    // Always reports the generic error number with an UnknownHostException,
                    // whatever the real cause was, and calls onError when the retry callback
                    // fires.
                    errorHandler.showScreenError(
                        errorViewContainer = binding.errorViewContainer,
                        errorNumber = ApiErrorNumber.GENERIC_ERROR.value,
                        screenName = "MLCCalculatorFragment",
                        error = UnknownHostException(),
                        callback = { onError(requireContext()) })
                    closeHostActivity()
                    // The container is made visible only after showScreenError has filled it.
                    binding.errorViewContainer.isVisible = true
                }

                is ViewState.IdleAmount -> {
                    val message = viewState.message
                    binding.mlcAmountDisplay.clearText()
                    message?.let { msg ->
                        val amountDisplay = binding.mlcAmountDisplay
                        val disclaimerView = amountDisplay.binding.disclaimer
                        // Only refresh the disclaimer when its text actually changes
                        if (disclaimerView.text.toString() != msg) {
                            // The disclaimer colour is reset together with the text, so a message
                            // shown earlier in the error colour is repainted.
                            disclaimerView.setTextColor(ContextCompat.getColor(disclaimerView.context, DisclaimerType.DISCLAIMER.color))
                            disclaimerView.text = msg
                            amountDisplay.showKeyboard()
                        }
                    }
                    // An idle amount always disables continuing, whether or not a message came
                    // with it.
                    binding.continueButton.isEnabled = false
                }

                is ViewState.StartCheckout -> {
                    // Nothing is started when checkout is null, and the request code is
                    // RECURRENCE_CALLBACK_REQUEST.
                    viewState.checkout?.b(RECURRENCE_CALLBACK_REQUEST, requireContext())
                    getPaymentMethod()?.let { paymentMethod ->
                        val trackEvent = hashMapOf(
                            "payment_method" to paymentMethod,
                            "amount" to "${binding.mlcAmountDisplay.getAmount()}"
                        )
                        // Fires after the checkout call and only when a payment method is known;
                        // it sends the amount as read from the display at that moment.
                        damiHelper.trackEvent("/money_in/calculator/continue", trackEvent)
                    }
                }
            }
        }

        // Called after the observer is registered, so the Loading and later states it triggers
        // reach the branches above.
        viewModel.initViewModel()
    }

    companion object {
        // Request code passed when starting the checkout
        private const val RECURRENCE_CALLBACK_REQUEST = 10
    }
}
