/*
 * Runs the cash-out amount entry screen, rendering whatever CalculatorCrossViewModel emits and
 * sending user actions back to it as CalculatorUiEvent values. onCreate binds the layout, sets a
 * back action on the action bar and collects both the state flow and the effect flow before
 * sending ClearAmountUiEvent to start the screen. setupUi renders states such as the amount field,
 * presets, continue button, loading and errors. setupUiEffects handles one-off effects such as
 * screen lock, deep links, tracking and moving on to ProcessingQrActivity. A successful screen
 * lock comes back through onActivityResult and sends ConfirmUiEvent again.
 */
package com.quanerex.android.cashout.presentation.calculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedAttrs
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cashout.cashout.databinding.CashoutCalculatorBinding
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.express.CashoutFlowBaseActivity
import com.quanerex.android.cashout.presentation.processing.ProcessingQrActivity
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalculatorCrossActivity : CashoutFlowBaseActivity() {

    private val binding: CashoutCalculatorBinding by lazy { CashoutCalculatorBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<CalculatorCrossViewModel> { CalculatorCrossViewModelFactory() }

    /**
     * Request code 1 matches the one passed to ScreenLockLauncher in setupUiEffects. Only
     * RESULT_OK re-sends ConfirmUiEvent; any other result or request code is ignored, so the user
     * stays on the calculator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // screen lock request launched from setupUiEffects
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> viewModel.processUiEvent(CalculatorUiEvent.ConfirmUiEvent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This runs before viewModel is first accessed, so the lazily built view model and its
        // factory are created only after ApplicationHolder has the application.
        ApplicationHolder.setApplication(application)
        // INITIAL_STATE is 0, so the action bar elevation is set to 0f.
        supportActionBar?.elevation = INITIAL_STATE.toFloat()
        // behaviourCollection, the behaviour and the component are each looked up null-safely, so
        // if any of them is missing the back action is simply not set.
        behaviourCollection?.let {
            (it.getBehaviour(ActionBarBehaviour::class.java) as ActionBarBehaviour?)?.apply {
                getComponent(ActionBarComponent::class.java)?.action = ActionBarType.of("BACK")
            }
        }

        viewModel.uiStates().onEach(::setupUi).launchIn(lifecycleScope)
        viewModel.uiEffect().onEach(::setupUiEffects).launchIn(lifecycleScope)
        // The first event is sent only after both collectors are launched.
        viewModel.processUiEvent(CalculatorUiEvent.ClearAmountUiEvent)
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on every resume, including when the screen lock activity
        // returns.
        binding.amountField.setFocus(true)
    }

    private fun setupUi(uiStates: CalculatorUiState) {
        when(uiStates) {
            is CalculatorUiState.ShowCalculatorUiState -> {
                hideProgressBar()
                binding.title.text = uiStates.title
                with(binding.amountField) {
                    uiStates.amountField?.let { amountField ->
                        helperText = amountField.helpText.orEmpty()
                        amountField.currencySymbol?.let(::setCurrency)
                    }
                    // A fresh listener is attached each time ShowCalculatorUiState arrives, which
                    // replaces the previous one.
                    setOnTextChangedListener(CalculatorAmountListener(this@CalculatorCrossActivity))
                }

                with(binding.continueButton) {
                    text = uiStates.button?.action.orEmpty()
                    setOnClickListener {
                        viewModel.processUiEvent(CalculatorUiEvent.ConfirmUiEvent)
                    }
                }

                with(binding.presets) {
                    // A null suggestedAmount gives an empty preset list. Whatever a preset click
                    // reports is forwarded as UpdateAmountUiEvent.
                    val amount = uiStates.suggestedAmount?.map {
                        AmountPreselectedItemAttrs(
                            title = it.title,
                            action = it.value,
                        )
                    }.orEmpty()
                    setAttrs(
                        AmountPreselectedAttrs(
                            amounts = amount,
                            clickListener = {
                                viewModel.processUiEvent(CalculatorUiEvent.UpdateAmountUiEvent(it))
                            }
                        )
                    )
                }

                CashoutFlowBaseActivity.trackEvent(uiStates.track)

            }
            is CalculatorUiState.ShowGenericErrorUiState -> {
                hideProgressBar()
                // Retry restarts the flow with the same ClearAmountUiEvent that onCreate sends.
                showErrorWithRetry(uiStates.pathErrorTrack) {
                    viewModel.processUiEvent(CalculatorUiEvent.ClearAmountUiEvent)
                }
            }
            is CalculatorUiState.LoadingUiState -> {
                showProgressBar()
            }
            is CalculatorUiState.ValidatedUiState -> {
                binding.amountField.helperText = uiStates.message
                binding.continueButton.isEnabled = uiStates.isEnableButton
                binding.amountField.setState(uiStates.state)
                CashoutFlowBaseActivity.trackEvent(uiStates.track)
            }
            is CalculatorUiState.ShowCustomErrorUiState -> {
                // finish() only schedules closing, so the deep link can still be opened right
                // after it, and the calculator is not left behind the target.
                finish()
                openDeepLink(uiStates.deeplink)
            }
            is CalculatorUiState.ValidatingUiState -> {
                binding.amountField.setValue(uiStates.amount)
            }
        }
    }

    private fun setupUiEffects(uiEffect: CalculatorUiEffect) {
        when (uiEffect) {
            is CalculatorUiEffect.FinishUiEffect -> {
                // If the builder yields no information, return leaves without launching, so
                // neither onActivityResult nor a second confirmation follows.
                ScreenLockLauncher().launch(this, TransactionInformation.Builder("withdraw").information ?: return, 1)
            }
            is CalculatorUiEffect.NavigateToDeepLinkUiEffect -> {
                openDeepLink(uiEffect.deepLink)
            }
            is CalculatorUiEffect.SendToTrackUiEffect -> {
                CashoutFlowBaseActivity.trackEvent(uiEffect.track)
            }
            CalculatorUiEffect.DismissUiEffect -> {
                // This activity is not finished, so pressing back from ProcessingQrActivity
                // returns here.
                startActivity(Intent(this, ProcessingQrActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Used only as the action bar elevation in onCreate.
         */
        const val INITIAL_STATE = 0
    }
}
