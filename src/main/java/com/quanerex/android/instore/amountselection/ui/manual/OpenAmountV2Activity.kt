/*
 * Runs a manual price-entry screen where the user types an amount into a calculator view and then
 * picks one of up to three dynamic buttons: checkout, extra cash or fast checkout. Each amount
 * change is stored in currentAmount and passed to every registered button's rule. The default rule
 * toggles its own button, while the extra cash and fast checkout rules hand the decision to the
 * view model, whose LiveData is observed in onCreate to toggle those buttons. Fast checkout leaves
 * through a screen-lock launch and resumes in onActivityResult, which pays with the stored amount
 * or resumes the flow.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.instore.R
import com.quanerex.android.instore.amountselection.models.AmountValidationData
import com.quanerex.android.instore.amountselection.ui.AbstractAmountActivity
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.amountselection.ui.manual.widget.CurrencyRegistry
import com.quanerex.android.instore.calculator.models.CalculatorInfo
import com.quanerex.android.instore.calculator.ui.view.AmountCallback
import com.quanerex.android.instore.calculator.ui.view.AmountFieldManager
import com.quanerex.android.instore.calculator.ui.view.CalculatorView
import com.quanerex.android.instore.calculator.ui.view.CalculatorViewParameters
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import java.math.BigDecimal

class OpenAmountV2Activity : AbstractAmountActivity<OpenAmountV2ViewModel>(), AmountCallback {

    /**
     * Set only in getInjectedView, so any method touching it before that view is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calculatorView: CalculatorView
    /**
     * Last amount reported through onAmountChanged; checkout, payment and the extra cash limit all
     * read this value rather than the field itself.
     */
    private var currentAmount: BigDecimal = BigDecimal.ZERO

    private val currencyFormatter by lazy { AmountFormatter.bindCurrencyFormatter() }
    private val viewModelFactory = lazy { BaseViewModelFactory { OpenAmountV2ViewModel() } }

    override fun getAmountInputView(): CalculatorAmountSelection {
        return buildQueue()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, BaseViewModelFactory { OpenAmountV2ViewModel() }).get(OpenAmountV2ViewModel::class.java)
    }

    override fun getDefaultTitle(): String {
        return getString(R.string.instore_manual_price_title)
    }
    override fun disableAllButtons() {
        super.disableAllButtons()
        // After the base class disables its buttons, the amount field is also locked so the amount
        // cannot change while an action is running.
        calculatorView.setIsEditable(false)
    }

    override fun initViews() {
        // Re-enables editing and feeds the field's current value back through the field manager's
        // onAmountChanged, so it is handled for whatever text is already in the field; nothing is
        // fed when amountFieldManager is null.
        calculatorView.setIsEditable(true)
        calculatorView.findViewById<AndesAmountFieldSimple>(R.id.amount_field).let { amountView ->
            calculatorView.amountFieldManager?.onAmountChanged(amountView.value)
        }
    }

    override fun getInjectedView(): View {
        // Every value comes from calculatorInfo with safe calls, so a null calculatorInfo still
        // builds a view with null settings.
        val titleText = calculatorInfo?.uiConfig?.title

        val amountFieldConfig = CalculatorViewParameters.Builder(this)
            .setValidations(calculatorInfo?.validations)
            .setCalculatorMessage(calculatorInfo?.message)
            .setTitle(titleText)
            .setEntryMode(calculatorInfo?.uiConfig?.amountEntryMode)
            .setCurrency(calculatorInfo?.uiConfig?.currency)
            .build()

        calculatorView = CalculatorView(this)
        calculatorView.id = R.id.custom_calculator_view

        amountFieldConfig.let { calculatorView.setupView(amountFieldConfig) }

        return calculatorView
    }

    override fun createAmountViewModel(): AbstractAmountViewModel {
        return ViewModelProvider(this, BaseViewModelFactory { OpenAmountV2ViewModel() }).get(OpenAmountV2ViewModel::class.java)
    }

    /**
     * Checks the amount stored by the latest onAmountChanged, not a fresh read of the field.
     */
    override fun canExecuteAction(): Boolean = calculatorView.validateAmount(currentAmount)

    override fun onAmountChanged(amount: BigDecimal, isValid: Boolean) {
        // The rules get the new amount inside AmountValidationData; currentAmount is updated only
        // after they all run, so a rule reading currentAmount still sees the previous value.
        buttonsById.forEach { (buttonId, actionConfig) ->
            actionConfig.customRule?.invoke(AmountValidationData(buttonId, amount, isValid))
        }
        currentAmount = amount
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the screen lock started in fastCheckoutFlow: on RESULT_OK it pays
            // currentAmount against the store response's order id, or reports an
            // IllegalStateException when that id is missing; any other result resumes the flow
            // that onFlowDelegated paused.
            REQUEST_CODE_FASTCHECKOUT -> {
                if (resultCode == Activity.RESULT_OK) {
                    getStoreResponse()?.inStoreOrderId?.let { inStoreOrderId ->
                        getViewModel().pay(currentAmount, inStoreOrderId)
                    } ?: getViewModel().manageError(IllegalStateException("InStore order is null"))
                } else {
                    getViewModel().onFlowResumed()
                }
            }
            // Passes the returned data straight back to this activity's caller and closes the
            // screen.
            REQUEST_CODE_FORWARD_RESULT -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(getViewModel()) {
            // Only the extra cash and fast checkout buttons follow view model state; if their id
            // is null or no button is registered under it, the update is dropped.
            this.extraCashButtonEnabled.observe(this@OpenAmountV2Activity) { enabled ->
                calculatorInfo?.buttonIds?.extraCashButtonId?.let { buttonsById[it]?.button?.isEnabled = enabled }
            }
            this.fastCheckoutButtonEnabled.observe(this@OpenAmountV2Activity) { enabled ->
                calculatorInfo?.buttonIds?.fastButtonId?.let { buttonsById[it]?.button?.isEnabled = enabled }
            }
            this.showCongrats.observe(this@OpenAmountV2Activity) {
                handleNavigationResult(it)
            }
            this.showErrorCongrats.observe(this@OpenAmountV2Activity) {
                handleNavigationError(it)
            }
        }
    }

    override fun setupActions() {
        // Does nothing without a uiConfig; with one, a null action list becomes empty, and the
        // button maps are loaded only after the layout has built its actions.
        calculatorInfo?.uiConfig?.let { uiConfig ->
            getDynamicActionsLayout().let { layout ->
                val actions = uiConfig.dynamicActions.orEmpty()
                layout.setupActions(actions, "calculator")
                layout.setListener(this)

                loadButtonMaps()
            }
        }
    }

    private fun loadButtonMaps() {
        // Each present id pairs an action with a validation rule; a null id leaves that button
        // unregistered, so its rule never runs.
        calculatorInfo?.buttonIds?.let {
            it.checkoutButtonId?.let { checkoutId ->
                registerButton(checkoutId, ::callCreateCheckout, ::applyDefaultRule)
            }
            it.extraCashButtonId?.let { extraCashId ->
                registerButton(extraCashId, ::extraCashFlow, ::applyExtraCashCustomRule)
            }
            it.fastButtonId?.let { fastId ->
                registerButton(fastId, ::fastCheckoutFlow, ::applyFastCheckoutCustomRule)
            }
        }
    }

    private fun callCreateCheckout(action: DynamicAction) {
        // Extra cash tracking entries are merged into the action's tracking info before both the
        // tracking event and checkout creation use it.
        val checkoutAction = action.copy(
            trackingInfo = TrackingInfo.mergeUnknownEntries(action.trackingInfo, buildExtraCashTrackingInfo())
        )
        getViewModel().trackContinueEvent(checkoutAction.trackingInfo, currentAmount)
        createCheckout(checkoutAction, currentAmount, getStoreResponse(), null)
    }

    /**
     * Enables the button exactly when the amount is valid, with no other condition.
     */
    private fun applyDefaultRule(validation: AmountValidationData) {
        val isEnabled = validation.valid
        buttonsById[validation.buttonId]?.button?.isEnabled = isEnabled
    }

    /**
     * Opens another calculator with the current amount, passing setupMaxValidationByAmAmount to
     * adjust its CalculatorInfo.
     */
    private fun extraCashFlow(action: DynamicAction) {
        startCalculatorFlow(
            action.copy(trackingInfo = TrackingInfo.mergeUnknownEntries(action.trackingInfo, buildExtraCashTrackingInfo())),
            currentAmount,
            ::setupMaxValidationByAmAmount
        )
    }

    /**
     * Adds to [info] a maximum validation equal to the remaining amAmount after the current amount.
     */
    private fun setupMaxValidationByAmAmount(info: CalculatorInfo?): CalculatorInfo? {
        // With amAmount 100 and currentAmount 30, maxAmount is 70. The message is the configured
        // extraCashValidationMessage or the string resource, with "{0}" replaced by x4.c's text
        // for the site currency and 70. Without amAmount, or when info is null, info comes back
        // unchanged.
        calculatorInfo?.amAmount?.let { amAmount ->
            val maxAmount = amAmount.subtract(currentAmount)
            var message = getString(R.string.instore_open_amount_extra_cash_validation)
            calculatorInfo?.extraCashValidationMessage?.let { message = it }
            val currency: Currency = CurrencyRegistry.getCurrencyBySite(AuthenticationInstance.INSTANCE.siteId)
            val validationMessage = message.replace("{0}", x4.c(currency, maxAmount))
            val validation = AmountFieldManager.createMaxValidation(
                value = maxAmount.toString(),
                errorMessage = validationMessage
            )
            if (info != null) {
                val validations = info.validations
                if (validations != null) {
                    // Appends to the existing list in place, so the rule is added to the
                    // CalculatorInfo object that was passed in.
                    validations.add(validation)
                } else {
                    info.validations = mutableListOf(validation)
                }
            }
        }
        return info
    }

    private fun applyExtraCashCustomRule(validation: AmountValidationData) {
        // Sends validity, amount and amAmount to the view model, which decides through
        // extraCashButtonEnabled whether the button is enabled.
        getViewModel().onExecuteExtraCashRule(validation.valid, validation.amount, calculatorInfo?.amAmount)
    }

    private fun fastCheckoutFlow(action: DynamicAction) {
        val trackingInfo: TrackingInfo = TrackingInfo.mergeUnknownEntries(action.trackingInfo, buildExtraCashTrackingInfo())
        getViewModel().trackFastCheckout(trackingInfo, currentAmount)
        // Marks the flow as handed off before the screen lock opens; onActivityResult undoes this
        // with onFlowResumed when the result is not OK.
        getViewModel().onFlowDelegated()
        ScreenLockLauncher().launch(
            this,
            TransactionInformation.Builder("instore_fastcheckout").build(),
            REQUEST_CODE_FASTCHECKOUT
        )
    }

    private fun applyFastCheckoutCustomRule(validation: AmountValidationData) {
        getViewModel().onExecuteFastCheckoutRule(validation.valid, validation.amount, calculatorInfo?.amAmount)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The merged tracking info is put into calculatorInfo before super.onPostCreate, so
        // anything the base class reads from calculatorInfo there already holds it.
        val calculatorTrackingInfo = calculatorInfo?.uiConfig?.trackingInfo
        val newTrackingInfo = TrackingInfo.mergeUnknownEntries(calculatorTrackingInfo, buildExtraCashTrackingInfo())

        calculatorInfo = calculatorInfo?.withUiConfig(calculatorInfo?.uiConfig?.copy(trackingInfo = newTrackingInfo))
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the amount field each time the screen resumes, including on return from the
        // screen lock or the extra cash calculator.
        calculatorView.setFocus()
    }

    private fun buildQueue(): CalculatorAmountSelection {
        val trackers = arrayOf<Tracker2>(MelidataTracker2())
        val queue = TrackOrchestrator(trackers)
        // The casts throw ClassCastException if the session manager or the tracking holder is some
        // other implementation.
        val sessionInfo: SessionInfo = (SessionRepositoryImpl.getInstance().sessionManager as SessionManagerUtil).get()

        return CalculatorAmountSelection(
            queue,
            sessionInfo,
            (TrackingProviderHolder.getTrackingProvider().trackAdditionalInfoHolder as TrackAdditionalInfoHolder).additionalInfo,
        )
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the screen-lock result apart from a
         * result to forward.
         */
        private const val REQUEST_CODE_FASTCHECKOUT = 9001
        private const val REQUEST_CODE_FORWARD_RESULT = 9002
    }
}
