/*
 * Drives the debin calculator screen from callbacks: `kind` 0 renders each
 * `DebinV2CalculatorViewState` onto the activity's bound views, and any other `kind` applies a
 * tapped `AmountPreset` to the amount field. The success state wires up the amount field, the
 * continue button and the preset list, passing a new kind-1 handler as the preset callback, so the
 * two branches work together. The amount moves through the shared `CalculatorData` object: the
 * success state reads it to prefill the field, and the continue state writes the entered value
 * back before launching review and confirm. Nearly every state first hides the error screen so an
 * earlier error does not stay over the new content.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator

import android.content.Intent
import android.view.View
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.dami_ui_components.presets.AmountPreset
import com.quanerex.android.dami_ui_components.utils.PriceFormatter2
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData
import com.mercadopago.android.moneyin.v2.debin.calculator.viewmodel.DebinV2CalculatorViewModel.DebinV2CalculatorViewState
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import java.net.UnknownHostException

/**
 * Implementing `Function1` lets an instance be passed wherever an `(Any?) -> Unit` lambda is
 * expected. `kind` decides which type `invoke` casts its argument to, so an argument of the wrong
 * type throws `ClassCastException`.
 */
class DebinV2CalculatorHandler(
    private val activity: DebinV2CalculatorActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a kind-0 handler must only receive
                // `DebinV2CalculatorViewState` values.
                val viewState = p1 as DebinV2CalculatorViewState
                when (viewState) {
                    is DebinV2CalculatorViewState.ErrorState2 -> {
                        activity.hideProgressBar()
                        activity.binding.amountDisplay.hideKeyboard()
                        // The error state hides the calculator container and shows the error
                        // container, and it closes the keyboard first so the keyboard does not
                        // cover the error view.
                        activity.binding.clDebinCalculatorContainer.setVisibility(8)
                        activity.binding.calculatorErrorScreenContainer.setVisibility(View.VISIBLE)
                        activity.showError(viewState.errorCode, viewState.error, ActivityAction(activity, 2))
                    }
                    is DebinV2CalculatorViewState.IdleAmountState -> {
                        activity.hideErrorScreen()
                        val helperText = viewState.state
                        activity.binding.amountDisplay.setHelperText(PriceFormatter2(helperText).format())
                        // An idle amount still shows the formatted helper text from the state but
                        // keeps continue disabled.
                        activity.binding.button.setEnabled(false)
                    }
                    is DebinV2CalculatorViewState.InvalidAmountState -> {
                        activity.apply {
                            hideErrorScreen()
                            handleStatusInvalid(viewState)
                        }
                    }
                    is DebinV2CalculatorViewState.RemainCapErrorState -> {
                        activity.apply {
                            hideErrorScreen()
                            handleRemainCapError(viewState)
                        }
                    }
                    is DebinV2CalculatorViewState.ValidAmountState -> {
                        activity.hideErrorScreen()
                        val helperText = viewState.state
                        activity.binding.amountDisplay.setHelperText(PriceFormatter2(helperText).format())
                        activity.binding.button.setEnabled(true)
                        // Each valid state attaches a new `ContinueClickListener` (kind 0), which
                        // replaces whatever listener the button had.
                        activity.binding.button.setOnClickListener(
                            ContinueClickListener(activity, 0)
                        )
                    }
                    is DebinV2CalculatorViewState.RedirectState -> {
                        activity.hideErrorScreen()
                        val redirectState = viewState.state
                        // `openDeeplink` receives an action and an error handler, both bound to
                        // this activity, so it can report back either way.
                        openDeeplink(
                            activity,
                            redirectState,
                            ActivityAction(activity, 1),
                            DebinV2CalculatorErrorHandler(activity, 0)
                        )
                    }
                    is DebinV2CalculatorViewState.SuccessState -> {
                        activity.hideErrorScreen()
                        activity.binding.clDebinCalculatorContainer.setVisibility(View.VISIBLE)
                        activity.initTexts(viewState.texts)
                        // Menu preparation runs again only if the options menu already exists, so
                        // its items pick up the new texts.
                        activity.menu?.let { activity.onPrepareOptionsMenu(it) }
                        activity.binding.button.setEnabled(viewState.enabled)
                        activity.binding.button.setVisibility(View.VISIBLE)
                        // The success state uses kind 1 for the continue listener, while the
                        // valid-amount state uses kind 0.
                        activity.binding.button.setOnClickListener(ContinueClickListener(activity, 1))
                        val separameterBag = viewState.state
                        activity.callbackUrl = separameterBag.currencySymbol
                        activity.binding.manualPriceLayout.setVisibility(View.VISIBLE)
                        val amountField = activity.binding.amountDisplay
                        amountField.setMaxValue(null)
                        amountField.setCurrency(AndesMoneyAmountCurrency.ARS)
                        amountField.setCountry(AndesCountry.AR)
                        // A whole stored amount such as 150.0 switches the field to zero decimals
                        // before prefilling, and two decimals are set again after the presets are
                        // bound.
                        if (CalculatorData.amount % 1.0 == 0.0) {
                            amountField.setNumberOfDecimals(0)
                        }
                        // A stored amount of 0.0 turns into the string "0.0", so `null` is passed
                        // and the field stays empty instead of showing zero.
                        amountField.setValue(CalculatorData.amount.toString().takeIf { it != "0.0" })
                        amountField.setOnTextChangedListener(AmountChangeListener(activity))
                        activity.binding.presets.bindPresets(
                            separameterBag.presets.map { warning ->
                                AmountPreset(
                                    warning.label,
                                    warning.amount,
                                    warning.contentDescription
                                )
                            },
                            DebinV2CalculatorHandler(activity, 1)
                        )
                        activity.binding.amountDisplay.setNumberOfDecimals(2)
                        activity.hideProgressBar()
                        val bcraDeeplink = separameterBag.bcraDeeplink
                        // The `active` flag limits the bcra deeplink to one launch per activity
                        // instance, even when the success state arrives more than once.
                        if (bcraDeeplink != null && !activity.active) {
                            startDeeplink(activity, bcraDeeplink)
                            activity.active = true
                        }
                    }
                    is DebinV2CalculatorViewState.LoadingState -> {
                        activity.hideErrorScreen()
                        activity.showProgressBar()
                    }
                    is DebinV2CalculatorViewState.ContinueState -> {
                        activity.hideErrorScreen()
                        val value = activity.binding.amountDisplay.value
                        // An empty field gives `null` and stores 0.0, which is the amount then
                        // passed to review and confirm.
                        CalculatorData.amount = value?.toDouble() ?: 0.0
                        val accountId = CalculatorData.accountId
                        if (accountId != null) {
                            // The button is disabled before launching so a second tap cannot open
                            // review and confirm twice. `FLAG_ACTIVITY_SINGLE_TOP` reuses that
                            // activity if it is already on top.
                            activity.binding.button.setEnabled(false)
                            val origin = activity.origin
                            val intent = DebinV2ReviewAndConfirmActivity.createIntent(
                                activity,
                                CalculatorData.amount,
                                activity.callbackUrl ?: "",
                                accountId,
                                origin
                            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            activity.startActivityForResult(intent, 3)
                            // The view model is torn down only after the review activity has been
                            // started.
                            activity.viewModel.tearDown()
                        } else {
                            // Without an account id the flow cannot go on, so a generic error code
                            // with an `UnknownHostException` is shown through the activity's usual
                            // error display.
                            activity.showError(
                                ApiErrorNumber.GENERIC_ERROR.value,
                                UnknownHostException(),
                                ActivityAction(activity, 3)
                            )
                        }
                    }
                }
            }
            else -> {
                // The preset branch receives the `AmountPreset` that `bindPresets` reports when
                // the user taps a preset.
                val data = p1 as AmountPreset
                if (data.amount % 1.0 == 0.0) {
                    activity.binding.amountDisplay.setNumberOfDecimals(0)
                }
                // The analytics payload carries the amount as a Double string, for example
                // "250.0".
                val eventData = hashMapOf("amount" to data.amount.toString())
                activity.getUtilsHelper().sendEvent("/money_in/debin/calculator/preset", eventData)
                // `toInt` truncates, so a preset of 250.0 is written into the field as "250".
                activity.binding.amountDisplay.setValue(data.amount.toInt().toString())
                // Two decimals are restored after setting the value, so later typing in the field
                // is not held to whole numbers.
                activity.binding.amountDisplay.setNumberOfDecimals(2)
            }
        }
    }
}
