/*
 * Drives the amount step of a bank withdrawal screen. Attaching a view launches a load in the
 * activity's lifecycleScope. renderAmountWithdraw either follows a redirect, or stores the hint
 * texts and the gte/lte limits on the presenter, fills the screen, sets the first enabled state
 * and sets up the money advance section. validateAmount then checks each entered amount against
 * those stored limits and toggles the input, continue button, warning toast and hint text. The
 * companion functions work through the presenter's view and do nothing when no view is attached.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import android.view.View

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.e
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddAdvanceClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AdvanceDialogLayoutListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AmountWithdrawActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.LinkClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountHints
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountStepResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Content
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.MoneyAdvance
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Validation
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBasePresenter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.services.WithdrawBankClient

import java.math.BigDecimal

class AmountWithdrawPresenter() : WithdrawBasePresenter<AmountWithdrawActivity>() {

    /**
     * Both limits are filled by renderAmountWithdraw from the validations with id "gte" and "lte".
     * Until both are set, validateAmount returns without touching the screen.
     */
    var minValidation: Validation? = null
    var maxValidation: Validation? = null

    /**
     * Hint texts from the last rendered response; null until a non-redirect response is rendered,
     * and then the hint text is set to null.
     */
    var helpTexts: AmountHints? = null

    val withdrawService = WithdrawBankClient()

    /**
     * getAmountWithdraw reads view, so it runs only after super.attachView.
     */
    override fun attachView(view: AmountWithdrawActivity) {
        super.attachView(view)
        getAmountWithdraw()
    }

    /**
     * Checks above the maximum first, then below the minimum, and returns after either one, so
     * only one branch changes the screen per call. For example, with min 10 and max 500: 600 takes
     * the max branch, 5 takes the min branch, and 500 or 42 take the valid branch.
     */
    fun validateAmount(amount: BigDecimal, hasErrorAnimation: Boolean, vibrate: Boolean) {

        view?.let {
            val maxValidationValue = maxValidation ?: return
            val minValidationValue = minValidation ?: return

            val maxValue: BigDecimal = BigDecimal(maxValidationValue.value)
            val minValue: BigDecimal = BigDecimal(minValidationValue.value)

            // MAX AMOUNT
            if (amount > maxValue) {
                val maxErrorMsg = maxValidationValue.errorMsg
                // Above the maximum, the only effect is the toast, shown only when vibrate is
                // true. The enabled state of the input and button is left as it was.
                if (vibrate) it.showWarningToast(maxErrorMsg)
                return
            }

            // MIN AMOUNT
            if (amount < minValue) {
                val minErrorMsg = minValidationValue.errorMsg

                // Both controls are disabled first. Only the else branch below turns the button
                // back on, and the input stays disabled in both branches.
                it.amountInput.isEnabled = false
                it.continueButton.isEnabled = false

                if (hasErrorAnimation) {
                    it.showWarningToast(minErrorMsg)
                } else {
                    it.warningToast.visibility = View.INVISIBLE
                    it.amountInput.clearAnimation()

                    it.availableText.visibility = View.VISIBLE
                    it.continueButton.isEnabled = true
                }

                return
            }

            // VALID AMOUNT
            if (amount.compareTo(maxValue) == 0) {
                it.availableText.text = helpTexts?.defaultText
            } else {
                it.availableText.text = helpTexts?.onChange
            }
            it.warningToast.visibility = View.INVISIBLE
            it.amountInput.clearAnimation()
            it.availableText.visibility = View.VISIBLE
            it.continueButton.isEnabled = true

            it.amountInput.isEnabled = true
            it.continueButton.isEnabled = true
        }
    }

    fun getAmountWithdraw() {
        view?.let {
            // The load runs in the activity's lifecycleScope, so it is cancelled with the
            // activity's lifecycle. With no view attached, nothing is launched.
            it.lifecycleScope.launch { getAmountWithdrawCoroutine() }
        }
    }

    companion object {
        fun renderAmountWithdraw(presenter: AmountWithdrawPresenter, amountStepResponse: AmountStepResponse) {

            presenter.view?.let {

                //  Open link if required
                if (amountStepResponse.type == "redirect") {

                    // A redirect response only opens the route. Hints and limits are not updated,
                    // so validateAmount keeps whatever it had before.
                    it.openRoute(amountStepResponse.content.redirect, amountStepResponse)
                } else {

                    presenter.helpTexts = amountStepResponse.content.amountHints

                    // Ids other than "gte" and "lte" are ignored. If an id repeats, the last entry
                    // wins.
                    for (validation in amountStepResponse.content.validations) {
                        when (validation.id) {
                            "gte" -> {
                                presenter.minValidation = validation
                            }

                            "lte" -> {
                                presenter.maxValidation = validation
                            }
                        }
                    }

                    // Assign properties from amountStepResponse to the view
                    setAmountProperties(it, amountStepResponse)

                    // Disable input and button while the amount is below the minimum
                    getAmountLimits(it)

                    //  Show Layout
                    it.showRegularLayout()

                    // Operators without the money_advance scope don't see the advance option
                    if (isOperatorAdvanceHidden()) {
                        it.advanceLayout.visibility = View.GONE
                    } else {
                        setMoneyAdvance(
                            presenter,
                            amountStepResponse.content.moneyAdvance,
                            amountStepResponse.content
                        )
                    }
                }
            }
        }

        private fun setAmountProperties(
            it: AmountWithdrawActivity,
            amountStepResponse: AmountStepResponse
        ) {
            it.setTitle(amountStepResponse.content.title)
            it.amountInput.setCurrencySymbol(amountStepResponse.content.amount.currencySymbol)
            it.amountInput.setAmountNoClear(assignCorrectOffsetDecimal(amountStepResponse))
            it.advanceLabel.text = amountStepResponse.content.moneyAdvance.label
            it.advanceAmountText.text = amountStepResponse.content.moneyAdvance.amount.text
            it.continueButton.text = amountStepResponse.content.primaryButton.label
            it.continueButton.setOnClickListener(LinkClickListener(it, amountStepResponse))
            it.advanceCheckBox.setOnClickListener(AddAdvanceClickListener(it))
            it.availableText.text = amountStepResponse.content.amountHints.defaultText
        }

        /**
         * Rounds the response amount to two decimals, half up: 12.345 becomes 12.35 and 7 becomes
         * 7.00.
         */
        private fun assignCorrectOffsetDecimal(amountStepResponse: AmountStepResponse): BigDecimal? {

            return amountStepResponse.content.amount.value.setScale(2, BigDecimal.ROUND_HALF_UP)
        }

        private fun setMoneyAdvance(
            presenter: AmountWithdrawPresenter,
            moneyAdvance: MoneyAdvance,
            amountStepResponse: Content,
        ) {
            presenter.view?.let {

                // With no money to advance, the row stays visible but is dimmed to half opacity
                // and its checkbox stops taking clicks.
                if (!moneyAdvance.hasMoneyToAdvance) {
                    it.advanceLayout.isEnabled = false
                    it.advanceLabel.alpha = 0.5f
                    it.advanceAmountText.alpha = 0.5f
                    it.advanceCheckBox.alpha = 0.5f
                    it.advanceCheckBox.isClickable = false
                }

                // This check is independent of the one above, so a disabled advance is hidden
                // whether or not there is money to advance.
                if (!moneyAdvance.enabled) {
                    it.advanceLayout.visibility = View.GONE
                }

                val tooltip = moneyAdvance.tooltip

                // The dialog listener is attached only when a tooltip exists and is enabled. It
                // fires on layout changes of the advance row.
                if (tooltip != null && tooltip.enabled) {
                    it.advanceLayout.addOnLayoutChangeListener(
                        AdvanceDialogLayoutListener(
                            it,
                            amountStepResponse
                        )
                    )
                }
            }
        }

        /**
         * True only in an operator session where e.d() is true and e.b("money_advance") is false.
         * If any term fails, the advance section is set up normally.
         */
        private fun isOperatorAdvanceHidden() =
            (
                AuthenticationInstance.isOperatorSession &&
                    e.d() &&
                    !e.b("money_advance")
                )

        private fun getAmountLimits(
            it: AmountWithdrawActivity
        ) {
            // Reads the limit through the activity's own presenter, not the one passed to
            // renderAmountWithdraw.
            val viewPresenter = it.presenter
            val amount = it.amountInput.amount
            val minValidationValue = viewPresenter.minValidation ?: return
            val presenterView = viewPresenter.view ?: return
            val minimumValue = BigDecimal(minValidationValue.value)

            // With a minimum of 10, an amount of 5 disables both controls, while 10 or more
            // enables them. A negative amount falls into the else branch and also enables them.
            if (amount >= BigDecimal.ZERO && amount < minimumValue) {
                presenterView.amountInput.isEnabled = false
                presenterView.continueButton.isEnabled = false
            } else {
                presenterView.amountInput.isEnabled = true
                presenterView.continueButton.isEnabled = true
            }
        }
    }
}
