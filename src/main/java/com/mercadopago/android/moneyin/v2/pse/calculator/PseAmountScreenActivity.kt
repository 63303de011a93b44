/*
 * Hosts an amount-entry screen for the PSE top-up flow: it reads a bank id and a starting amount
 * from the launching intent, asks the view model for the screen configuration, and reacts to two
 * flows the view model exposes. The state flow switches between a loading view, a full-screen
 * error and the calculator, which it builds from the server response and embeds with the
 * amount-screen launcher. The effect flow handles navigation: a confirmed amount goes back to the
 * view model as an event, which answers with a deeplink effect that this activity extends with
 * query parameters and opens. Bank id and amount are stored on the view model and cleared in
 * onDestroy.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.PseAmountScreenBinding
import com.mercadopago.android.moneyin.v2.pse.calculator.model.PseAmountScreenResponse
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorEffect
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorEvent
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorState
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PseAmountScreenActivity : MoneyInBaseActivity() {

    /**
     * Created on first use, so no reporter exists until an error state or effect arrives.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    /**
     * The activity writes bankId and amount onto this view model and reads them back when building
     * the calculator and the confirmation deeplink.
     */
    private val viewModel: PseCalculatorViewModel by viewModels()

    lateinit var binding: PseAmountScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contentView without attaching, then set as the content view, so
        // binding.root is the root view the amount screen is later shown into.
        binding = PseAmountScreenBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_pse_amount_screen,
                contentView,
                false
            )
        ).also { setContentView(it.root) }

        supportActionBar?.hide()

        // Deeplink query parameters take precedence over intent extras
        val bankId: String? = intent?.data?.getQueryParameter("bank_id") ?: intent.getStringExtra("bank_id")
        viewModel.bankId = bankId

        // Example: a deeplink carrying amount=50000 gives 50000.0; with neither a query parameter
        // nor an extra, the 0.00 default applies.
        val amount: Double = intent?.data?.getQueryParameter("amount")?.toDouble() ?: intent.getDoubleExtra("amount", 0.00)

        // Zero is treated as no amount, so the view model keeps the value it already holds instead
        // of being overwritten with 0.0.
        if (amount != 0.0) {
            viewModel.amount = amount
        }

        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        viewModel.uiStates().onEach { state ->
            when (state) {
                // Loading keeps the calculator container visible under the progress bar and hides
                // any earlier error.
                PseCalculatorState.ShowLoadingUiState -> {
                    binding.pseAmountScreenErrorScreenContainer.setVisible(false)
                    binding.pseCcapViewContainer.setVisible(true)

                    showProgressBar()
                }
                is PseCalculatorState.ShowErrorUiState -> {
                    val errorCode = state.errorCode

                    hideProgressBar()
                    supportActionBar?.G()
                    hideKeyboard()

                    binding.pseCcapViewContainer.setVisible(false)
                    binding.pseAmountScreenErrorScreenContainer.setVisible(true)

                    // Draws the error into its dedicated container from the state's code and data;
                    // the trailing lambda finishes the activity, so leaving the error screen ends
                    // this flow.
                    errorHandler.showScreenError(
                        binding.pseAmountScreenErrorScreenContainer,
                        errorCode,
                        "PseAmountScreenActivity",
                        state.state,
                    ) {
                        finish()
                    }
                }
                is PseCalculatorState.ShowCalculatorUiState -> {
                    val response = state.response

                    supportActionBar?.hide()
                    binding.pseAmountScreenErrorScreenContainer.setVisible(false)
                    binding.pseCcapViewContainer.setVisible(true)

                    // A null response leaves the calculator container visible without building any
                    // amount screen.
                    response?.let { calculatorResponse ->
                        val flowId = calculatorResponse.flowId!!

                        // The builder is keyed by the response's flowId; the initial amount is the
                        // value on the view model, set above from the intent when non-zero.
                        val amountScreenBuilder = AmountScreenLauncher.Builder(flowId).apply {
                            taskTitle(calculatorResponse.title ?: "")
                            initialAmount(BigDecimal(viewModel.amount))
                            minLimit(BigDecimal(calculatorResponse.amountConfig?.min!!))
                            maxLimit(BigDecimal(calculatorResponse.amountConfig!!.max!!))

                            // A single closed range bounded by the configured max and zero shows
                            // the empty-state message as helper text, with an empty string when
                            // the config has none.
                            amountFieldRanges(
                                listOf(
                                    AmountFieldRange(
                                        BigDecimal(calculatorResponse.amountConfig!!.max!!),
                                        BigDecimal(0),
                                        calculatorResponse.amountConfig!!.emptyStateMessage ?: "",
                                        MessageType.HELPER,
                                        RangeType.CLOSED
                                    )
                                )
                            )

                            // Presets are optional; when the config has none, the builder receives
                            // no presets call at all.
                            calculatorResponse.amountConfig!!.presets?.let { presetList ->
                                presets(
                                    presetList.map { preset ->
                                        PresetItem(
                                            preset.label,
                                            preset.amount.toString().toBigDecimal()
                                        )
                                    }
                                )
                            }
                        }

                        binding.alertMessage.initialize("calculator-pse-moneyin")
                        // fetch suspends, so it runs in lifecycleScope; the progress bar stays up
                        // until the fetched screen is shown into the root view.
                        lifecycleScope.launch {
                            val amountScreen = amountScreenBuilder.fetch()
                            amountScreen.showInActivity(this@PseAmountScreenActivity, binding.root.id)
                            hideProgressBar()
                        }

                        // Each calculator state with a response subscribes a handler that pairs
                        // the chosen amount with this response's confirmation deeplink.
                        AmountScreenResultEventHandler.subscribeResultEvent(this) { result ->
                            onAmountScreenResult(calculatorResponse, result)
                        }
                    }
                }
            }
        }
            .launchIn(lifecycleScope)

        // Effects carry one-off navigation work, kept apart from the state rendering above.
        viewModel.uiEffect().onEach { effect ->
            when (effect) {
                is PseCalculatorEffect.DisplayNavigationErrorUiEffect -> {
                    errorHandler.showError(
                        binding.root,
                        ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                        "PseAmountScreenActivity",
                        effect.state
                    )
                }
                is PseCalculatorEffect.RedirectUiEffect -> {
                    // The redirect effect's state is the deeplink itself; a failure to open it is
                    // reported back through onNavigationFail.
                    openDeeplink(this, effect.state, {}, ::onNavigationFail)
                }
                is PseCalculatorEffect.NavigateToDeepLinkUiEffect -> {
                    val amount = effect.amount
                    tracker.sendEvent("/money_in/pse/calculator/continue", null)

                    // Example: a path with bankId 7 and amount 50000.0 gains the query
                    // bank_id=7&amount=50000.0&from=amount_screen; a null deeplink instead reports
                    // an IllegalArgumentException to the view model.
                    effect.deeplink?.let { deeplinkPath ->
                        val builder = Uri.parse(deeplinkPath).buildUpon()
                        viewModel.bankId?.let { builder.appendQueryParameter("bank_id", it) }

                        builder.appendQueryParameter("amount", amount.toString())
                        builder.appendQueryParameter("from", "amount_screen")

                        val redirectUrl = builder.toString()
                        openDeeplink(this, redirectUrl, {}, ::onNavigationFail)
                    } ?: emitUiEvent(PseCalculatorEvent.RedirectDeeplinkFailedUiEvent(IllegalArgumentException("Deeplink to navigate is null")))
                }
            }
        }
            .launchIn(lifecycleScope)

        // Requested after both collectors are launched, so the states and effects it produces have
        // subscribers.
        viewModel.fetchAmountScreenConfigs("calculator")

        tracker.sendScreen("/money_in/pse/calculator", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here means a later instance starts from its own intent values rather than
        // leftovers on the view model.
        viewModel.bankId = null
        viewModel.amount = 0.0
    }

    /**
     * Used as the failure callback of openDeeplink on both redirect paths, turning the throwable
     * into a view model event.
     */
    private fun onNavigationFail(navigationException: Throwable) {
        emitUiEvent(PseCalculatorEvent.RedirectDeeplinkFailedUiEvent(navigationException))
    }

    /**
     * processUiEvent runs inside a coroutine, so plain callbacks such as navigation failures and
     * amount results can emit events without suspending.
     */
    private fun emitUiEvent(uiEvent: PseCalculatorEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    private fun onAmountScreenResult(
        calculatorResponse: PseAmountScreenResponse,
        result: Result<BigDecimal>
    ) {
        // The progress bar is hidden for any result, but only a success moves on to the
        // confirmation deeplink; a failure leads nowhere else here.
        hideProgressBar()
        result.onSuccess { selectedAmount ->
            emitUiEvent(PseCalculatorEvent.NavigateToDeepLinkUiEvent(calculatorResponse.confirmationScreenDeeplink, selectedAmount.toDouble()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 223 is handled: its result code is passed on to this activity's
        // caller, and the activity finishes unless that code is 123, in which case it stays open.
        if (requestCode == 223) {
            setResult(resultCode)

            if (resultCode != 123) {
                finish()
            }
        }
    }
}
