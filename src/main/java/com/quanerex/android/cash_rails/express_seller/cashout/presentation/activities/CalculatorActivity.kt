/*
 * Runs the screen where an operator enters a cashout amount, picks an account from a dropdown and
 * continues. onCreate inflates the layout, stores its views in lateinit fields and then observes
 * two view model streams. uiState handles the spinner, the screen contents and errors.
 * validationState updates the amount disclaimer and whether the continue button is enabled. Each
 * amount edit calls validateAmount, which reports back through validationState, and operator
 * access is settled separately from collaborator scopes in onBehavioursCreated.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.Y4
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.DisclaimerType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.R
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory
import com.quanerex.android.cash_rails.express_seller.cashout.di.ApplicationProvider
import com.quanerex.android.cash_rails.express_seller.cashout.di.CashoutModule
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CalculatorDataState
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CalculatorValidationState
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.AmountEditText
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.DropdownBottomSheet
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.ExpressDropDown
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.extensions.bindButton
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels.CalculatorViewModel
import com.quanerex.android.cash_rails.express_seller.databinding.CalculatorBinding
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class CalculatorActivity : CashoutFlowBaseActivity() {

    /**
     * Access needs either both express cashout scopes or the "withdraw" scope alone. For example,
     * holding only "mlpl_general" gives false unless "withdraw" is also held. If the shield
     * behaviour is absent from the collection, the safe call does nothing.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Operators may use this screen with the express cashout scopes or the withdraw scope
        val mlplAccess = CollaboratorScopes.hasScope("mlpl_general") &&
                CollaboratorScopes.hasScope("mp-express-service-cashout")

        val withdrawAccess = CollaboratorScopes.hasScope("withdraw")
        val hasWithdrawAccess = mlplAccess || withdrawAccess

        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(hasWithdrawAccess)
    }

    /**
     * Built through ProviderFactory; its uiState and validationState drive every UI change made in
     * onCreate.
     */
    private val viewModel: CalculatorViewModel by viewModels(factoryProducer = { ProviderFactory() })

    /**
     * Read lazily from the launch intent and null when the extras bundle or the key is missing; it
     * is passed unchanged to viewModel.init.
     */
    private val initialAmount: String? by lazy {
        intent.extras?.getString("amount")
    }

    private val initialCurrency: String? by lazy {
        intent.extras?.getString("currency")
    }

    /**
     * Nullable, so the code reaches it through safe calls; the elvis below reuses an existing
     * binding instead of inflating a second one.
     */
    private var binding: CalculatorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against the content frame with attachToRoot false so layout params resolve; the
        // root is then set as the content view.
        binding = binding ?: CalculatorBinding.bind(
            layoutInflater.inflate(
                R.layout.cash_rails_express_seller_calculator,
                findViewById<ViewGroup>(android.R.id.content),
                false
            )
        )
        setContentView(binding?.root)

        ApplicationProvider.setApplication(application)

        // Kept in a field so the Error branch can hand it to showError.
        tracker = CashoutModule.tracker

        // These lateinit fields must be set before any observer fires, because the Success and
        // validation branches use them without checks.
        binding?.let {
            textfieldPos = it.dropDown
            continueButton = it.continueButton
            amount = it.amount
        }

        viewModel.uiState.observe(this) { state ->
            when (state) {
                is CalculatorDataState.Empty -> {
                    showProgressBar()
                }

                is CalculatorDataState.Loaded -> {
                    // Takes away the spinner that showProgressBar added for the Empty state;
                    // progressBarBinding is declared outside this class.
                    val loadingView = findViewById<ViewGroup>(android.R.id.content)
                    loadingView?.removeView(progressBarBinding.root)
                }

                is CalculatorDataState.Success -> {
                    val calculatorData = state.data
                    //button
                    calculatorData.primaryButton?.let { primaryButton ->
                        continueButton.bindButton(primaryButton) {
                            viewModel.onContinueEvent()
                        }
                    }

                    //amount edit
                    val inputCalculator = calculatorData.inputCalculator
                    // Uses "$" when inputCalculator or its symbol is null.
                    val currency = inputCalculator?.currencySymbol ?: "$"
                    amount.setCurrencySymbol(currency)
                    // Every edit is checked against this same inputCalculator, which may be null,
                    // and the outcome comes back through validationState.
                    amount.setOnAmountChanged { value ->
                        viewModel.validateAmount(value, inputCalculator)
                    }
                    inputCalculator?.defaultMessage?.let {
                        amount.showDisclaimer(it, DisclaimerType.DISCLAIMER)
                    }

                    //dropDown
                    val selectorData = calculatorData.bottomSheet
                    val onItemSelected: (String?) -> Unit = { id ->
                        viewModel.onAccountSelected(id)
                    }

                    val dropDownText = textfieldPos.selectedText

                    if (selectorData != null) {
                        // Preselected item, otherwise the first one
                        val selectedItem = selectorData.list?.firstOrNull { it.selected == true }
                            ?: selectorData.list?.firstOrNull()

                        // An item with no id, or an empty list, leaves the dropdown hidden and the
                        // view model gets no selection.
                        if (selectedItem?.id != null) {
                            // Shown only when there is a real choice. A list of 3 shows it, while
                            // a list of 1 hides it but still selects that item.
                            selectorData.list?.let { dropDownText.isVisible = it.size > 1 }
                            dropDownText.text = selectedItem.displayTitle
                            // Reports the initial pick right away, so an account is set even if
                            // the sheet is never opened.
                            onItemSelected(selectedItem.id)

                            // Later picks in the bottom sheet go through the same onItemSelected
                            // callback as the initial one.
                            textfieldPos.selectionListener = DropdownBottomSheet(
                                context = textfieldPos.context,
                                bottomSheetStyleId = R.style.Andes_BottomSheetDialog,
                                selectedItem = selectedItem,
                                data = selectorData,
                            ) { id ->
                                onItemSelected(id)
                            }

                            dropDownText.setOnClickListener {
                                textfieldPos.open()
                            }
                        } else {
                            dropDownText.isVisible = false
                        }
                    } else {
                        dropDownText.isVisible = false
                    }

                    //Toolbar
                    val titleString = calculatorData.title
                    supportActionBar?.E(titleString)
                    // The BACK action and the error screen's callback both end in onUpEvent.
                    behaviourCollection?.getBehaviour(ActionBarBehaviour::class.java)
                        ?.getComponent(ActionBarComponent::class.java)
                        ?.setAction(ActionBarType.of("BACK").apply {
                            listener = ActionBarType.IClickListener {
                                viewModel.onUpEvent()
                            }
                        })

                    //track
                    calculatorData.track?.let { Y4.c(it) }
                }

                is CalculatorDataState.Error -> {
                    // No error UI appears if binding is null; the callback closes the flow via
                    // onUpEvent.
                    binding?.root?.let { root ->
                        showError(
                            root = root,
                            errorCode = state.errorCode,
                            errorMessage = state.errorMessage,
                            tracker = tracker,
                            errorType = state.errorType,
                            sender = this.toString()
                        ) {
                            viewModel.onUpEvent()
                        }
                    }
                }
            }
        }

        // Both states copy buttonEnabled onto the continue button. Invalid shows its message as an
        // error, and Valid shows it as a plain disclaimer.
        viewModel.validationState.observe(this) { state ->
            when (state) {
                is CalculatorValidationState.Invalid -> {
                    amount.showDisclaimer(state.message.toString(), DisclaimerType.ERROR)
                    continueButton.isEnabled = state.buttonEnabled
                    state.track?.let { Y4.c(it) }
                }

                is CalculatorValidationState.Valid -> {
                    amount.showDisclaimer(state.message, DisclaimerType.DISCLAIMER)
                    continueButton.isEnabled = state.buttonEnabled
                }
            }
        }

        // Called only after both observers are attached, using the amount and currency from the
        // intent.
        viewModel.init(initialAmount, initialCurrency)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the keyboard comes back for the amount field after the app
        // returns to the foreground.
        binding?.amount?.showKeyboard()
    }

    /**
     * Assigned from the binding in onCreate; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amount: AmountEditText
    private lateinit var continueButton: AndesButton
    private lateinit var textfieldPos: ExpressDropDown
    /**
     * Null until onCreate sets it from CashoutModule.
     */
    private var tracker: TrackSender? = null

    companion object

}
