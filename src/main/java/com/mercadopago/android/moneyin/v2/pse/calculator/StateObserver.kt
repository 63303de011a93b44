/*
 * Turns values published by the calculator view model, and preset taps, into updates of
 * PseCalculatorActivity's views. The instance's from value decides how invoke reads its argument.
 * CALCULATOR casts it to CalculatorStatus and builds, redirects or replaces the screen. AMOUNT
 * casts it to AmountStatus and toggles the continue button and the disclaimer. Any other value
 * treats it as an AmountPreset chosen from the preset list. A Success status creates a further
 * instance with AMOUNT_PRESET for the preset list to call back.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator

import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.amount_edit.DisclaimerType
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.pse.calculator.PseCalculatorActivity.Companion.COD_PREFIX
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorViewModel.AmountStatus
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorViewModel.CalculatorStatus
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.px.core.commons.extensions.hasValue
import com.mercadopago.android.moneyin.v2.commons.utils.siteDecimalFormatSymbols

/**
 * Handles, depending on [from], the calculator status, the amount validation status or a selected preset.
 */
internal class StateObserver(
    private val activity: PseCalculatorActivity,
    private val from: Int = CALCULATOR
) : (Any?) -> Unit {

    /**
     * The cast matches the stream only if from was chosen to match it; a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (from) {
            CALCULATOR -> when (val status = value as CalculatorStatus) {
                is CalculatorStatus.Loading -> {
                    activity.showCalculatorView()
                    activity.showProgressBar()
                }

                is CalculatorStatus.Success -> {
                    activity.showCalculatorView()
                    // With a null model only the container is shown, and the progress bar is left
                    // as it was.
                    status.model?.let {
                        activity.supportActionBar?.E(status.texts?.get("${COD_PREFIX}toolbar_title"))
                        activity.binding.title.run {
                            // Texts are looked up by keys built with COD_PREFIX, for example
                            // pse_calculator_title. The title is hidden when its text ends up
                            // empty.
                            setText(status.texts?.get("${COD_PREFIX}title"))
                            setVisible(text.isNotEmpty())
                        }
                        with(activity.binding.continueButton) {
                            val text = status.texts?.get("${COD_PREFIX}continue_button")
                            setText(text)
                            setVisible(text.hasValue())
                            ViewAccessibilityHelper.setClickAction(this, CalculatorAction(activity, CalculatorAction.CONTINUE))
                        }
                        it.getRegulationHeader()?.let { text ->
                            ImageLoaderProvider.create().withName(text).into(activity.binding.regulationHeader)
                        }
                        with(activity.binding.continueButton) {
                            // The continue button starts disabled; only an AmountStatus delivered
                            // to the AMOUNT observer turns it on.
                            isEnabled = false
                        }
                        it.getPresets()?.let { presets ->
                            activity.binding.presets.apply {
                                this.setVisible(true)
                                // Each view-model preset becomes an AmountPreset with its label
                                // and amount. The StateObserver passed here receives the tapped
                                // preset and handles it in the else branch.
                                bindPresets(ArrayList(presets.map { preset ->
                                    AmountPreset(preset.getLabel(), preset.getAmount(), null)
                                }), StateObserver(activity, AMOUNT_PRESET))
                            }
                        }
                        with(activity.binding.amountDisplay) {
                            showKeyboard()
                            // The amount is truncated to whole units: for example, 1234.56 becomes
                            // 1234, then "1234", then 1234.0.
                            setAmount(activity.viewModel.getAmount().toInt().toString().toDouble())
                            setCurrencySymbol(it.getCurrencySymbol())
                            setDecimalFormatSymbols(siteDecimalFormatSymbols(AuthenticationFacade.getSiteId()))
                            setOnAmountChanged(CalculatorAction(activity, CalculatorAction.AMOUNT))
                        }
                        activity.binding.alertMessage.initialize("calculator-pse-moneyin")
                        // The progress bar is hidden only after the whole view is set up.
                        activity.hideProgressBar()
                    }
                }

                is CalculatorStatus.Redirect -> {
                    activity.showCalculatorView()
                    // A Redirect without a URL leaves the calculator visible and does nothing
                    // more.
                    status.redirectUrl?.let {
                        startDeeplink(activity, it)
                    }
                }

                is CalculatorStatus.Error -> {
                    activity.hideProgressBar()
                    activity.hideKeyboard()
                    // The calculator container is swapped for the error screen. ErrorReporter
                    // fills it using the status code and error, with a CalculatorAction of type
                    // ERROR as its action.
                    with(activity.binding) {
                        container.setVisible(false)
                        errorScreenContainer.setVisible(true)
                        (activity.errorHandler as ErrorReporter).showScreenError(
                            errorScreenContainer,
                            status.code,
                            PseCalculatorActivity::class.java.simpleName,
                            status.error,
                            CalculatorAction(activity, CalculatorAction.ERROR)
                        )
                    }
                }
            }

            // Every amount status copies isContinueEnabled to the button. Only Invalid shows an
            // error disclaimer, with an empty message when none is given.
            AMOUNT -> when (val status = value as AmountStatus) {
                is AmountStatus.Valid -> {
                    activity.binding.continueButton.isEnabled = status.isContinueEnabled
                    activity.binding.amountDisplay.hideDisclaimer()
                }

                is AmountStatus.Invalid -> {
                    activity.binding.amountDisplay.showDisclaimer(status.message ?: "", DisclaimerType.ERROR)
                    activity.binding.continueButton.isEnabled = status.isContinueEnabled
                }

                is AmountStatus.Neutral -> {
                    activity.binding.continueButton.isEnabled = status.isContinueEnabled
                    activity.binding.amountDisplay.hideDisclaimer()
                }
            }

            else -> {
                // Reached for AMOUNT_PRESET. The event records the raw amount text, for example
                // 5000.0 as "5000.0", while the display gets the amount truncated to whole units
                // as on Success.
                val amountPreset = value as AmountPreset
                activity.tracker.sendEvent(
                    "/money_in/pse/calculator/preset",
                    hashMapOf("amount" to amountPreset.amount.toString())
                )
                activity.binding.amountDisplay.setAmount(amountPreset.amount.toInt().toString().toDouble())
            }
        }
    }

    companion object {
        /**
         * Values for from; any value other than CALCULATOR and AMOUNT is handled as a preset tap.
         */
        const val CALCULATOR = 0
        const val AMOUNT = 1
        const val AMOUNT_PRESET = 2
    }
}
