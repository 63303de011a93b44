/*
 * Drives the calculator screen from view-model state and from preset taps. One class serves as two
 * callbacks, chosen by the kind passed in. Kind 0 receives a ViewStatus and updates the fragment's
 * binding, keyboard, toolbar and navigation to match it. Any other kind receives an AmountPreset,
 * writes its amount to the display and may send a tracking event. The Success branch builds a
 * second instance for the presets container, so both roles work on the same fragment. Amount
 * changes, error handling and deeplink callbacks are handed to MLOthersCalculatorCallback2
 * instances, each with its own kind.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlothers

import android.view.View
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.amount_edit.DisclaimerType
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.calculator.mlothers.MLOthersCalculatorViewModel.ViewStatus
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.mercadopago.android.moneyin.v2.commons.utils.siteDecimalFormatSymbols

/**
 * Both constructor values are fixed per instance. An instance built with kind 0 must only be given
 * ViewStatus values, and any other kind only AmountPreset values; otherwise the unchecked casts in
 * invoke throw ClassCastException.
 */
class MLOthersCalculatorCallback(
        private val fragment: MLOthersCalculatorFragment,
        private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Kind 0 renders view states; any other kind handles a selected preset.
        when (kind) {
            0 -> {
                when (val viewStatus = p1 as ViewStatus) {
                    is ViewStatus.Loading -> {
                        // Loading hides any earlier error view and sets up the toolbar again.
                        with(fragment.binding) {
                            errorView.visibility = View.GONE
                            fragment.initToolbar()
                        }
                    }
                    is ViewStatus.Success -> {
                        // Continue stays disabled while the screen is rebuilt. Only the Idle
                        // branch, the Initial branch and a validation error with a null message
                        // enable it again.
                        fragment.binding.continueButton.isEnabled = false

                        val calculatorData = viewStatus.response

                        // The keyboard is hidden first and is shown again only in the
                        // currency-symbol path below.
                        fragment.hideKeyboard()
                        // When the response or its texts map is null, the title, button text and
                        // disclaimer keep their previous values. A missing fee_message key shows
                        // an empty disclaimer.
                        calculatorData?.texts?.let { texts ->
                            fragment.setActionBarTitle(header = texts["header"])
                            fragment.binding.apply {
                                continueButton.text = texts["button"]
                                val label = texts["fee_message"].orEmpty()
                                amountDisplay.showDisclaimerMessage(label, DisclaimerType.DISCLAIMER)
                            }
                        }
                        // Pre-fills the display with the fragment's amount, falling back to the
                        // view model's minimum. When a currency symbol is present, the amount is
                        // set again below to the fragment's amount or 0.0. So with a null fragment
                        // amount, the display ends at 0.0, not the minimum.
                        fragment.binding.amountDisplay.amount = fragment.amount ?: fragment.viewModel.getMinAmount()
                        fragment.binding.mlothInputLayout.setVisible(visible = true)
                        val currencyConfiguration = calculatorData?.model as CalculatorConfiguration?
                        val symbol = currencyConfiguration?.currencySymbol
                        // The preset, continue-button, keyboard and formatting setup below runs
                        // only when the configuration carries a currency symbol.
                        if (symbol != null) {
                            val presets = (calculatorData?.model as CalculatorConfiguration).presets
                            if (presets != null) {
                                // An empty preset list hides the container but is still bound.
                                fragment.binding.mlothPresetsContainer.setVisible(visible = presets.isNotEmpty())
                                fragment.binding.mlothPresetsContainer.bindPresets(
                                        presets.map { AmountPreset(it.label, it.amount, null) },
                                        MLOthersCalculatorCallback(fragment, 1)
                                )
                            }
                            fragment.binding.continueButton.apply {
                                setOnClickListener(
                                        ClickDispatcher(
                                                fragment, 15
                                        )
                                )
                                setVisible(true)
                            }
                            fragment.binding.amountDisplay.apply {
                                showKeyboard()
                                setCurrencySymbol(symbol)
                                // Decimal separators follow the site id reported by
                                // AuthenticationFacade.
                                setDecimalFormatSymbols(siteDecimalFormatSymbols(AuthenticationFacade.getSiteId()))
                                amount = fragment.amount ?: 0.0
                                setOnAmountChanged(
                                        MLOthersCalculatorCallback2(
                                                fragment, 0
                                        )
                                )
                            }
                        }
                    }
                    is ViewStatus.ShowError -> {
                        // Error rendering is delegated to the error handler, with the fragment's
                        // simple class name and a kind-1 MLOthersCalculatorCallback2 as arguments.
                        fragment.errorHandler.showScreenError(
                                fragment.binding.errorView,
                                viewStatus.errorCode,
                                MLOthersCalculatorFragment::class.java.simpleName,
                                viewStatus.throwable,
                                MLOthersCalculatorCallback2(
                                        fragment, 1
                                )
                        )
                        fragment.hideKeyboard()
                        fragment.binding.errorView.setVisible(true)
                    }
                    is ViewStatus.Idle -> {
                        // Posts a ReauthActionRunnable to run on the input layout after 300 ms.
                        // Continue is re-enabled right away, without waiting for it.
                        fragment.binding.mlothInputLayout.postDelayed(
                                ReauthActionRunnable(
                                        fragment, 21
                                ), 300
                        )
                        fragment.binding.continueButton.isEnabled = true
                    }
                    is ViewStatus.ValidationError -> {
                        // A null message clears the entered amount and enables continue. A
                        // non-null message is shown as an error and disables continue.
                        when (val errorMessage = viewStatus.errorMessage) {
                            null -> {
                                fragment.binding.amountDisplay.clearText()
                                fragment.binding.continueButton.isEnabled = true
                            }
                            else -> {
                                fragment.binding.amountDisplay.showErrorMessage(errorMessage, DisclaimerType.ERROR)
                                // When a toast message is present, it is passed to startDeeplink
                                // if the fragment has a context. The activity is then finished
                                // either way.
                                viewStatus.toastMessage?.let {
                                    fragment.context?.let { context ->
                                        startDeeplink(context, it)
                                    }
                                    fragment.activity?.finish()
                                }
                                fragment.binding.continueButton.isEnabled = false
                            }
                        }
                    }
                    is ViewStatus.Redirect -> {
                        val deeplink = viewStatus.deeplink
                        // A deeplink is opened through openDeeplink. Without one, the status's
                        // checkout is started, if there is one.
                        if (deeplink != null) {
                            fragment.activity?.let { activity ->
                                openDeeplink(
                                        activity, deeplink, MLOthersCalculatorCallback2(
                                        fragment, 2
                                ), { error: Throwable, _: String ->
                                    // A deeplink no screen opens is reported on this screen.
                                    fragment.errorHandler.showError(
                                            fragment.binding.root,
                                            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                                            "MLOthersCalculatorFragment",
                                            error,
                                            deeplink
                                    )
                                }
                                )
                            }
                        } else {
                            // requireContext throws if the fragment is not attached at this point.
                            viewStatus.checkout?.start(10, fragment.requireContext())
                        }
                    }
                    is ViewStatus.Initial -> {
                        fragment.hideKeyboard()
                        // Submits the amount currently on the display for payment confirmation.
                        fragment.viewModel.confirmPayment(fragment.binding.amountDisplay.amount)
                        fragment.binding.continueButton.isEnabled = true
                    }
                    else -> {
                        // Any status not matched above triggers a fresh fetch of the calculator
                        // configuration.
                        fragment.viewModel.fetchCalculatorConfigurations()
                    }
                }
            }
            else -> {
                // The preset amount is always applied to the display. Tracking is sent only when
                // the view model returns a payment method id; a preset of 500.0, for example, is
                // sent as "500.0".
                val preset = p1 as AmountPreset
                fragment.binding.amountDisplay.amount = preset.amount
                fragment.viewModel.getPaymentMethodId()?.let { paymentId ->
                    val params = hashMapOf(
                            "preset" to preset.amount.toString(),
                            "payment_method" to paymentId
                    )
                    TrackingUtils.sendEvent("/money_in/calculator/preset_selected", params)
                }
            }
        }
    }
}
