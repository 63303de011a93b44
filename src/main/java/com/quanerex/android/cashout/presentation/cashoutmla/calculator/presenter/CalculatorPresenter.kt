/*
 * Drives a cash-out amount calculator screen. It loads the calculator configuration in the
 * lifecycle scope and fills the preset amount chips. It then updates the balance disclaimer and
 * blocks the flow with a modal when the balance cannot cover the minimum plus the fee. When
 * ticketParams holds a cancelled-ticket reason, it also fetches that ticket and shows a
 * cancelled-ticket modal. The UI steps cast the MVP view to CalculatorActivity and do nothing
 * while the view is null, and ticketParams must be set before getCalculatorConfiguration for the
 * cancelled-ticket check to see it.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.k5
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.ButtonGroupProvider
import com.quanerex.android.cash_rails.commons.errorHandler.ModalButtonsCreator
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedAttrs
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cashout.common.components.utils.CashoutTracker
import com.quanerex.android.cashout.common.old.SessionInfo2
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.model.CalculatorRepository
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.model.CalculatorResponse
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorView2
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.translate
import com.quanerex.android.cashout.presentation.cashoutmla.router.model.PointsRegistry
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketResponse
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketServiceProvider
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import kotlinx.coroutines.launch

/**
 * Every coroutine here runs in lifecycleOwner's lifecycleScope, so pending work is cancelled when
 * that owner is destroyed.
 */
class CalculatorPresenter(context: Context, private val lifecycleOwner: LifecycleOwner) :
    MvpPresenter<CalculatorView2>() {

    private val calculatorState = CalculatorRepository()
    private val ticketState = TicketServiceProvider()
    private val legacyModel = SessionInfo2()
    private val cashoutUtils = CashoutTracker.create()
    private val amountValidator = AmountValidator()
    private val routerModel = PointsRegistry()
    /**
     * Only read while handling the calculator response, where the "ticket_cancelled_reason" key
     * decides whether the ticket is fetched, and then passed as is to the ticket lookup.
     */
    var ticketParams: HashMap<String, Any>? = null

    /**
     * The response is handled in the same coroutine, so all UI updates happen only after the
     * configuration call returns.
     */
    fun getCalculatorConfiguration() {
        lifecycleOwner.lifecycleScope.launch {
            handleCalculatorResponse(calculatorState.getCalculatorConfiguration())
        }
    }

    /**
     * The result of createTicket is discarded, and nothing in this presenter reacts to it.
     */
    fun createTicket(amount: Double) {
        lifecycleOwner.lifecycleScope.launch {
            ticketState.createTicket(amount)
        }
    }

    private fun getTicketInformation() {
        lifecycleOwner.lifecycleScope.launch {
            showCancelledTicketModal(ticketState.getTicketInformation(ticketParams))
        }
    }

    /**
     * Steps run in a fixed order: currency symbol, preset chips, disclaimer, cancelled-ticket
     * lookup, then the balance check.
     */
    private fun handleCalculatorResponse(response: CalculatorResponse) {
        view?.setCurrencySymbol(response.currencySymbol)

        //Assign the presetAmounts in the view
        val presetAmounts = response.presetAmounts
        // With no preset amounts the chip row is left unset.
        if (presetAmounts != null) {
            (view as CalculatorActivity?)?.run {
                val currencySymbol = response.currencySymbol
                val amounts = mutableListOf<AmountPreselectedItemAttrs>()
                presetAmounts.forEach {
                    // The label is the currency symbol, a space and k5.c(it), while the raw value
                    // is kept as the item's second argument.
                    val item = AmountPreselectedItemAttrs("$currencySymbol ${k5.c(it)}", it)
                    amounts.add(item)
                }
                // Tapping a chip writes its value into requestMoneyEditText, so a chip fills the
                // same field the user types into.
                binding.requestParams.setAttrs(AmountPreselectedAttrs(amounts, ActionDispatcher {
                    binding.requestMoneyEditText.setText(it)
                }))
            }
        }

        // Reads currencySymbol, accountBalance and fee from calculatorState rather than from this
        // response.
        updateBalanceDisclaimer()

        //A cancelled ticket reason means the information of the cancelled ticket has to be shown
        if (ticketParams?.containsKey("ticket_cancelled_reason") == true) {
            // Runs in its own coroutine, so its modal can appear independently of the balance
            // modal below.
            getTicketInformation()
        }

        //Check if the account balance covers the minimum amount plus the fee
        val accountBalance = response.accountBalance
        val min = response.validations.min

        // The comparison is strict: with min 100 and fee 10, a balance of 105 shows the modal,
        // while a balance of exactly 110 does not.
        if (accountBalance < min + response.fee) {
            cashoutUtils.sendView("/cashout/insufficient_balance_modal", null)
            (view as CalculatorActivity?)?.run {
                val currencySymbol = response.currencySymbol
                val min = response.validations.min
                val fee = response.fee

                // Amounts are truncated by toInt, so min 100.5 and fee 10.3 show a total of "110",
                // a minimum of "100" and a fee of "10".
                val content = AndesModalContent(
                    "cash_out_mla_calculator_insufficient_balance_title".translate(null),
                    "cash_out_mla_calculator_insufficient_balance_disclaimer".translate(
                        mapOf("[0]" to currencySymbol,
                            "[1]" to (min + fee).toInt().toString(),
                            "[2]" to currencySymbol,
                            "[3]" to min.toInt().toString(),
                            "[4]" to currencySymbol,
                            "[5]" to fee.toInt().toString()
                        ))
                )
                val cancelButton = AndesButton(this, hierarchy = AndesButtonHierarchy.LOUD,
                    text = "cash_out_mla_calculator_insufficient_balance_button_title".translate(null))
                cancelButton.setOnClickListener {
                    // The only button closes the whole activity, not just the modal.
                    finish()
                }
                val groupContent = AndesModalGroupContent(AndesButtonGroup(this, listOf(cancelButton)), null)
                val buttonGroupProvider = ButtonGroupProvider(groupContent)

                val modalBuilder = AndesModalFactory.cardBuilder(content)
                modalBuilder.isDismissible = true
                modalBuilder.isCloseButtonVisible = true
                // Closing the modal by dismissing it calls finishModal on the activity instead of
                // finish.
                modalBuilder.onDismissCallback = {
                    finishModal()
                }
                modalBuilder.buttonGroupCreator = buttonGroupProvider
                modalBuilder.build().show(this)
            }
        }
    }

    private fun showCancelledTicketModal(response: TicketResponse?) {
        // A null ticket response shows nothing and sends no tracking view.
        if (response != null) {
            val amount = response.amount
            cashoutUtils.sendView("/cashout/insufficient_amount_modal", null)
            (view as CalculatorActivity?)?.run {
                // The amount is inserted with toString, without a currency symbol or k5.c.
                val content = AndesModalContent(
                    "cash_out_mla_cancelled_ticket_title".translate(null),
                    "cash_out_mla_cancelled_ticket_description".translate(
                        mapOf("[0]" to amount.toString()
                        ))
                )
                // Buttons come from ModalButtonsCreator, unlike the single LOUD button of the
                // balance modal.
                val modalButtonsCreator = ModalButtonsCreator(this)

                val modalBuilder = AndesModalFactory.cardBuilder(content)
                modalBuilder.isDismissible = true
                modalBuilder.isCloseButtonVisible = true
                modalBuilder.onDismissCallback = {
                    finishModal()
                }
                modalBuilder.buttonGroupCreator = modalButtonsCreator
                modalBuilder.build().show(this)
            }
        }
    }

    private fun updateBalanceDisclaimer() {
        // Returns without changes if currencySymbol, accountBalance or fee is null, and fee is
        // only checked for presence, not used in the text.
        val currencySymbol = calculatorState.currencySymbol ?: return
        calculatorState.accountBalance?.let { accountBalance ->
            if (calculatorState.fee != null) {
                val disclaimer = "cash_out_mla_calculator_balance_disclaimer".translate(
                    mapOf("[0]" to currencySymbol,
                        "[1]" to k5.c(accountBalance)))
                // If translate yields null, the status bar is left as it is, but the button below
                // is still disabled.
                disclaimer?.let {
                    view?.updateStatusBar(it, AndesAmountFieldState.INFO_STYLE)
                }
                (view as CalculatorActivity?)?.binding?.run {
                    // The request button is disabled whenever all three values are present,
                    // whatever the balance is.
                    requestMoneyButton.isEnabled = false
                }
            }
        }
    }
}
