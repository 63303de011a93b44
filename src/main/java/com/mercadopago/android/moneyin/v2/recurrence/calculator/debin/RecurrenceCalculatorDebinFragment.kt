/*
 * Shows an amount entry screen for a recurrence, built from a parcelable DTO in the fragment
 * arguments that the view model parses. The view model's live status then sets the amount field's
 * helper text and the continue button's enabled state. A text-change listener and the preset chips
 * feed new amounts back into the field. On view creation the screen is tracked, a redirect
 * deeplink from the view model is opened at most once, and the header, title, limits, presets and
 * button are set up from view model data. Deeplink failures from the redirect and from the help
 * icon both go to one error reporter call.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.c3
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.PriceFormatter2
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.databinding.DebinCalculatorBinding
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.viewmodel.RecurrenceCalculatorDebinViewModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceCalculatorDebinFragment : Fragment() {

    val viewModel: RecurrenceCalculatorDebinViewModel by viewModels()
    /**
     * Inflated once, on first access, and kept for the fragment's lifetime, so every call to
     * onCreateView returns this same root view.
     */
    val binding: DebinCalculatorBinding by lazy { DebinCalculatorBinding.inflate(layoutInflater) }
    private val tracker by lazy { TrackingUtils }
    private val errorHandler by lazy { ErrorReporter }
    /**
     * Guards the redirect in onViewCreated so it opens only once while this fragment instance
     * lives, even when the view is created again.
     */
    private var bcraRedirectShown :Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bcraRedirectShown = false
    }

    override fun onResume() {
        super.onResume()
        // Focus and the keyboard are requested on every resume, so returning to the screen puts
        // the cursor back in the amount field.
        binding.amountDisplay.setFocus(true)
        showKeyboard(binding.amountDisplay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, parseDto never runs and no status observer is registered, so
        // the helper text and button never react to state changes.
        requireArguments().getParcelable<RecurrenceCalculatorDebinDto>("debinCalculatorDto")?.let {
            viewModel.parseDto(it)
            viewModel.liveStatus.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RecurrenceCalculatorDebinViewModel.RecurrenceCalculatorDebinState.MinNotReached -> {
                        binding.amountDisplay.helperText = PriceFormatter2(state.message).formatAmounts()
                        binding.continueButton.isEnabled = false
                    }

                    is RecurrenceCalculatorDebinViewModel.RecurrenceCalculatorDebinState.MaxExceeded -> {
                        binding.amountDisplay.setExceededHelperText(
                            PriceFormatter2(state.message).formatAmounts()
                        )
                        binding.continueButton.isEnabled = false
                    }

                    is RecurrenceCalculatorDebinViewModel.RecurrenceCalculatorDebinState.ValidAmount -> {
                        binding.amountDisplay.helperText = PriceFormatter2(state.message).formatAmounts()
                        binding.continueButton.isEnabled = true
                    }

                    is RecurrenceCalculatorDebinViewModel.RecurrenceCalculatorDebinState.Idle -> {
                        binding.continueButton.isEnabled = false
                        binding.amountDisplay.value?.toDouble()?.let { viewModel.validateInput(it) }
                    }
                }
            }

        }

        tracker.sendScreen("/money_in/recurrent/calculator", hashMapOf("flow_id" to viewModel.getFlowId()))

        val bcraRedirect = viewModel.bcraRedirect
        // The redirect opens only when the view model supplies one. The flag is set even when
        // there is no activity to open it from.
        if (bcraRedirect != null && !bcraRedirectShown) {
            activity?.let {
                openDeeplink(
                    it,
                    bcraRedirect,
                    null
                ) { error, _ ->
                    showError(
                        bcraRedirect,
                        error
                    )
                }
            }
            bcraRedirectShown = true
        }
        val texts = viewModel.texts

        // A missing BACK or HELP action leaves its key null. Without a HELP deeplink, the help
        // icon is not made visible and gets no click handler.
        val backContentDescriptionKey = viewModel.actions?.find { it.id == ActionId.BACK }?.contentDescriptionKey
        val helpModel = viewModel.actions?.find { it.id == ActionId.HELP }
        val helpContentDescriptionKey = helpModel?.contentDescriptionKey
        val helpDeeplink = helpModel?.deeplink

        binding.header.apply {
            setBackArrowContentDescription(texts.get(backContentDescriptionKey))
            setHelpIconContentDescription(texts.get(helpContentDescriptionKey))
            setOnArrowBackSelected { requireActivity().finish() }

            if (helpDeeplink != null) {
                setHelpIconVisibility(true)
                setOnHelpIconSelected {
                    goToHelpDeeplink(helpDeeplink)
                }
            }
        }

        with(binding.title) {
            text = viewModel.texts["recurrent_debin_calculator_title"]
            setHeading(true)
        }
        val remainingCap = viewModel.model.remainingCap.toDouble()
        val maxAmount = viewModel.model.maxAmount.toDouble()
        // The field's limit is the smaller of the two caps. For example, remainingCap 5000 and
        // maxAmount 10000 give a limit of 5000.0.
        val maxValue = minOf(remainingCap, maxAmount)
        val debinCalculatorAmountField = binding.amountDisplay

        debinCalculatorAmountField.setMaxValue(maxValue.toString())
        debinCalculatorAmountField.setCurrency(AndesMoneyAmountCurrency.ARS)
        debinCalculatorAmountField.setCountry(AndesCountry.AR)

        RecurrencePreferences.amount?.let {
            // A whole stored amount is shown without decimals. For example, 150.0 rem 1 is 0.0, so
            // the decimal count is 0, while 150.5 keeps the default.
            if (it.rem(1) == 0.0) debinCalculatorAmountField.setNumberOfDecimals(0)
        }

        debinCalculatorAmountField.setValue(c3.b(RecurrencePreferences.amount?.toString()))
        debinCalculatorAmountField.setHelperText(viewModel.texts["recurrent_debin_calculator_min_not_reached"])

        // Each edit to the field is handed to DebinAmountListener along with this fragment.
        debinCalculatorAmountField.setOnTextChangedListener(DebinAmountListener(this))


        val presets = viewModel.model.presets.map {
            AmountPreset(it.label, it.amount, it.contentDescription)
        }
        binding.presets.bindPresets(presets) { preset ->
            if (preset.amount % 1 == 0.0)
                binding.amountDisplay.setNumberOfDecimals(0)

            tracker.sendEvent(
                "/money_in/recurrent/calculator/select_preset",
                hashMapOf(
                    "preset" to preset.amount.toString(),
                    "flow_id" to viewModel.getFlowId()
                )
            )

            binding.amountDisplay.setValue(preset.amount.toString())
            binding.amountDisplay.setNumberOfDecimals(2)
        }



        // Runs after the stored amount was set, so any input that follows uses two decimals.
        binding.amountDisplay.setNumberOfDecimals(2)

        val buttonData = viewModel.model.buttons
        // The first button supplies the label, so an empty button list throws
        // NoSuchElementException here.
        binding.continueButton.setText(buttonData.first().title)
        binding.continueButton.setOnClickListener(CalculatorClickListener(this,buttonData))

        (context as MoneyInBaseActivity).hideProgressBar()
    }

    private fun goToHelpDeeplink(helpDeeplink: String) {
        openDeeplink(
            requireContext(),
            helpDeeplink,
            null
        ) { error, _ ->
            showError(helpDeeplink, error)
        }
    }

    /**
     * Reports the failed deeplink with the deeplink error code and this class's simple name, and
     * attaches the error to the root view.
     */
    private fun showError(deeplink: String, e: Throwable) {
        errorHandler.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            RecurrenceCalculatorDebinFragment::class.java.simpleName,
            e,
            deeplink
        )
    }

    companion object
}
