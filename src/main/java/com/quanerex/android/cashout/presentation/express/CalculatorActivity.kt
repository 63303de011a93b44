/*
 * Shows an amount calculator screen with a deposit-account dropdown and a continue button, driven
 * by the two LiveData streams of CalculatorViewModel. onCreate inflates the layout, caches its
 * views, subscribes both observers and only then calls init with the flowId and bankId arguments.
 * A Success data state sets up the button, the amount field, the dropdown, the action bar and
 * tracking. Amount edits and dropdown choices are passed back to the view model, and validation
 * states set the field's disclaimer and whether the button is enabled.
 */
package com.quanerex.android.cashout.presentation.express

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_face.m5
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.CashoutExpressCalculatorBinding
import com.quanerex.android.cashout.common.components.amountEdit.AmountEditText
import com.quanerex.android.cashout.common.components.amountEdit.DisclaimerType
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.di.Dependencies
import com.quanerex.android.cashout.presentation.di.dependencyFactory
import com.quanerex.android.cashout.presentation.express.customview.dropdown.ExpressDropDown
import com.quanerex.android.cashout.presentation.express.extention.bind
import com.quanerex.android.cashout.presentation.express.models.CalculatorDataState
import com.quanerex.android.cashout.presentation.express.models.CalculatorValidationState
import com.quanerex.android.cashout.presentation.express.viewmodels.CalculatorViewModel
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class CalculatorActivity : CashoutFlowBaseActivity() {
    /**
     * These three views are assigned in onCreate from the binding, so reading them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var textfieldPos: ExpressDropDown
    private lateinit var continueButton: AndesButton
    private lateinit var amount: AmountEditText
    private var tracker: TrackSender? = null
    private var binding: CashoutExpressCalculatorBinding? = null

    private val viewModel: CalculatorViewModel by viewModels { dependencyFactory() }
    /**
     * Both arguments are passed unchanged to viewModel.init; bankId may be null.
     */
    private val flowId by argument<String>()
    private val bankId by argument<String?>()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Operators are supported when both the general and express scopes are held, or when the
     * withdraw scope alone is held. For example, holding only "mlpl_general" gives false.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val supportedScopes = CollaboratorScopes.hasScope("mlpl_general") &&
            CollaboratorScopes.hasScope("mp-express-service-cashout")
        val hasWithdrawScope = CollaboratorScopes.hasScope("withdraw")
        val shouldSupportOperators =
            supportedScopes || hasWithdrawScope
        // If the collection has no shield behaviour, the safe call skips the setting.
        behaviourCollection.getBehaviour(
            CollaboratorsShieldBehaviour::class.java
        )?.supportOperators(shouldSupportOperators)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated only once per instance. The content view is passed as parent so
        // layout params resolve, with attachToRoot false because setContentView attaches it.
        if (binding == null) {
            binding = CashoutExpressCalculatorBinding.bind(
                layoutInflater.inflate(
                    CashoutLayouts.cashout_express_calculator,
                    findViewById<ViewGroup>(android.R.id.content),
                    false
                )
            )
        }
        setContentView(binding?.root)
        // The application holder is set before Dependencies.tracker is read.
        ApplicationHolder.setApplication(application)
        tracker = Dependencies.tracker
        binding?.let {
            textfieldPos = it.textfieldPos
            continueButton = it.continueButton
            amount = it.amount
        }
        // Both observers are tied to this activity's lifecycle and are registered before init
        // runs.
        viewModel.uiState.observe(
            this,
            ::onCalculatorStatusChanged
        )
        viewModel.validationState.observe(
            this,
            ::onValidatorChanged
        )

        viewModel.init(
            flowId,
            bankId
        )
    }

    override fun onResume() {
        super.onResume()
        // The amount field takes focus and shows the keyboard on every resume, not only on first
        // display.
        binding?.amount?.focusAndShowKeyboard()
    }

    private fun onCalculatorStatusChanged(calculatorState: CalculatorDataState) {
        when (calculatorState) {
            is CalculatorDataState.Idle -> showProgressBar()
            is CalculatorDataState.Loading -> hideProgressBar()
            is CalculatorDataState.Success -> {
                val dataContent = calculatorState.calculator
                // With no primary button in the data, the button keeps its previous binding.
                dataContent.primaryButton?.let {
                    continueButton.bind(it) { continueCalculatorClick() }
                }
                val inputCalculator = dataContent.inputCalculator
                // Falls back to "$" when either inputCalculator or its symbol is null.
                val currencySymbol = inputCalculator?.currencySymbol ?: "$"
                amount.apply {
                    this.setCurrencySymbol(currencySymbol)
                    // Each amount change sends the value together with the inputCalculator
                    // captured from this Success state.
                    setOnAmountChanged { value ->
                        viewModel.disclaimer(
                            value,
                            inputCalculator
                        )
                    }
                    // The default message is shown as a neutral disclaimer until a validation
                    // state replaces it.
                    inputCalculator?.defaultMessage?.let {
                        this.showDisclaimer(it, DisclaimerType.DISCLAIMER)
                    }
                }
                val cuentasDeposito = dataContent.bottomSheet

                // A null selection from the dropdown is ignored, so selectedBank only gets real
                // values.
                textfieldPos.drawDropDown(cuentasDeposito) {
                    it?.let {
                        viewModel.selectedBank(it)
                    }
                }

                supportActionBar?.E(dataContent.title)
                // Each step is a safe call, so a missing behaviour or component leaves the back
                // action unset.
                behaviourCollection?.getBehaviour(
                    ActionBarBehaviour::class.java
                )?.getComponent(
                    ActionBarComponent::class.java
                )?.setAction(ActionBarType.of("BACK").apply { listener = { onBackPressed() } })
                trackEvent(dataContent.track)
            }
            is CalculatorDataState.Error -> binding?.root?.let {
                handleError(
                    it,
                    calculatorState.errorCode,
                    calculatorState.errorMessage,
                    tracker,
                    calculatorState.errorCause,
                    this.toString()
                ) {
                    continueCalculatorClick()
                }
            }
        }
    }

    private fun onValidatorChanged(buttonState: CalculatorValidationState) {
        // Both branches set the button from the state's buttonEnabled flag and do not force a
        // fixed value.
        when (buttonState) {
            is CalculatorValidationState.Success -> {
                amount.showDisclaimer(buttonState.message, DisclaimerType.DISCLAIMER)
                continueButton.isEnabled = buttonState.buttonEnabled
            }
            is CalculatorValidationState.Invalid -> {
                // Invalid messages are shown in error style, and Success messages above are shown
                // as plain disclaimers.
                amount.showDisclaimer(buttonState.message.toString(), DisclaimerType.ERROR)
                continueButton.isEnabled = buttonState.buttonEnabled
                // The track payload is sent only when the invalid state carries one.
                buttonState.track?.let {
                    m5.c(it)
                }
            }
        }
    }
}
