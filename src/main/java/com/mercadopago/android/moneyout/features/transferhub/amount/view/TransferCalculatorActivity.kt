/*
 * An amount-entry screen that acts as the AmountView for an AmountPresenter. User input (amount
 * edits, the continue click and the money-advance toggle) is forwarded to the presenter, and the
 * presenter calls back through the AmountView methods to set texts, errors, disclaimers, loading
 * state and navigation. The presenter property comes from the base class and is cast to
 * AmountPresenter wherever it is used. When the review screen returns result code 7, this screen
 * passes that same code to its own caller and closes.
 */
package com.mercadopago.android.moneyout.features.transferhub.amount.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.AmountEditText
import com.mercadopago.android.moneyout.features.transferhub.amount.factory.AmountPresenterFactory
import com.mercadopago.android.moneyout.features.transferhub.amount.presenter.AmountPresenter
import com.mercadopago.android.moneyout.features.transferhub.amount.presenter.AmountView
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReviewAndConfirmActivity
import kotlinx.android.synthetic.main.moneyout_activity_amount.*

class TransferCalculatorActivity : MoneyOutBaseActivity(),
    AmountEditText.OnAmountChangedListener, AmountView {

    companion object {
        /**
         * Request code for the review screen; onActivityResult reacts only to results tagged with
         * it.
         */
        private const val NEXT_SCREEN_REQUEST_CODE = 9
    }

    // Posts the scroll to run 200 ms later instead of running it now, then scrolls to x 0 and y
    // equal to the fee disclaimer's bottom edge.
    private fun scrollFeeIntoView() {
        moneyout_scrollview.postDelayed({
            moneyout_scrollview.smoothScrollTo(0, fee_disclaimer.bottom)
        }, 200)
    }

    // getPresenterView supplies the presenter built by the factory, and getPresenterCallbacks
    // supplies this activity as its AmountView.
    override fun getPresenterView() = createPresenter()
    override fun getPresenterCallbacks() = asView()
    fun asView(): AmountView = this
    protected fun createPresenter(): AmountPresenter = AmountPresenterFactory().provide(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_activity_amount)

        // The starting zero is set before this activity becomes the listener, and from then on
        // each change is passed to the presenter through onAmountChanged.
        amount_field.setAmount(0.0)
        amount_field.onAmountChangedListener = this

        continue_button.setOnClickListener {
            (presenter as AmountPresenter).onContinueClicked()
        }

        // Any focus change on the amount field, gained or lost, schedules the delayed scroll to
        // the fee disclaimer.
        amount_field.setOnAmountFocusChangeListener {
            scrollFeeIntoView()
        }

        amount_field.requestAmountFocus()

        // Only runs when the launch intent has a data URI with an accountId query parameter, as in
        // ?accountId=123; in that case "123" goes to the presenter, and otherwise nothing is
        // called.
        intent?.data?.getQueryParameter("accountId")?.apply {
            (presenter as AmountPresenter).setAccountIdFromSeller(this)
        }

        // The box is unchecked before the listener is attached, so this reset does not reach
        // onMoneyAdvanceChanged. The presenter reads the state back through isMoneyAdvanceChecked.
        money_advance_check.isChecked = false
        money_advance_check.setOnCheckedChangeListener { _, _ ->
            (presenter as AmountPresenter).onMoneyAdvanceChanged()
        }
    }

    override fun onStart() {
        // Runs on every start, including when this screen becomes visible again after the review
        // screen.
        super.onStart()
        (presenter as AmountPresenter).onViewStarted()
    }

    override fun closeScreen() {
        finish()
    }

    override fun navigateToReview() {
        // With SINGLE_TOP, an instance of the review screen already at the top of the task is
        // reused instead of stacked. Its result comes back under NEXT_SCREEN_REQUEST_CODE.
        Intent(this, ReviewAndConfirmActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also {
            startActivityForResult(it, NEXT_SCREEN_REQUEST_CODE)
        }
    }

    override fun showTexts(texts: Map<String, String>) {
        // Any key missing from the map gives null, which leaves that view without text.
        title = texts["header"]
        screen_title.text = texts["title"]
        continue_button.text = texts["continue_button_title"]
        amount_disclaimer.text = texts["disclaimer"]
    }

    override fun getAmount(): Double {
        return amount_field.amount
    }

    override fun setAmount(amount: Double) {
        amount_field.setAmount(amount)
    }

    override fun setCurrencySymbol(symbol: String) {
        amount_field.setCurrencySymbol(symbol)
    }

    override fun showAmountError(error: String) {
        // Errors and disclaimers share the amount_disclaimer view and differ only by colour.
        // showAmountDisclaimer puts the normal colour back.
        amount_disclaimer.setTextColor(ContextCompat.getColor(amount_disclaimer.context, R.color.ui_meli_error))
        amount_disclaimer.text = error
        amount_field.shake()
    }

    override fun showAmountDisclaimer(disclaimer: String) {
        amount_disclaimer.setTextColor(ContextCompat.getColor(amount_disclaimer.context, R.color.black_low_alpha))
        amount_disclaimer.text = disclaimer
    }

    override fun showFeeDisclaimer(feeDisclaimer: String) {
        // Nothing in this class hides the fee disclaimer again once it is shown.
        fee_disclaimer.visibility = View.VISIBLE
        fee_disclaimer.text = feeDisclaimer
    }

    override fun isMoneyAdvanceChecked(): Boolean = money_advance_check.isChecked

    override fun showMoneyAdvance(moneyAdvance: String) {
        money_advance_check.visibility = View.VISIBLE
        money_advance_check.text = moneyAdvance
    }

    override fun onAmountChanged(amount: Double) {
        (presenter as AmountPresenter).onAmountChanged(amount)
    }

    override fun showContinueLoading() {
        continue_button.setState(1)
    }

    override fun hideContinueLoading() {
        continue_button.setState(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code leaves this screen open.
        if (NEXT_SCREEN_REQUEST_CODE == requestCode && resultCode == 7) {
            setResult(resultCode)
            finish()
        }
    }
}
