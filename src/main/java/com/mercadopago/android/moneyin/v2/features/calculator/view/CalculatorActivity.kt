/*
 * Amount-entry screen that acts as the CalculatorView for a CalculatorPresenter built in
 * createPresenter. onCreate hands the presenter the deep link's payment method and registers this
 * activity as its checkout listener, and onStart signals that the view has started. The show*,
 * setTexts and setLoading overrides fill and update the layout. Input reaches the presenter three
 * ways: typed text through onTextChanged once showMessage attaches the watcher, preset buttons
 * through onPresetSelected, and the continue button through onContinue. Checkout begins in
 * startCheckout, and onActivityResult passes a matching result back to this screen's caller.
 */
package com.mercadopago.android.moneyin.v2.features.calculator.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.base.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.base.MoneyInView
import com.mercadopago.android.moneyin.v2.commons.factory.CalculatorPresenterBuilder
import com.mercadopago.android.moneyin.v2.features.calculator.CalculatorPresenter
import com.mercadopago.android.moneyin.v2.features.calculator.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.features.calculator.view.widget.AmountEditText
import com.mercadopago.android.moneyin.v2.features.checkout.listener.CheckoutListener
import com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.view.PaymentMethodsDashboardActivity
import com.mercadopago.android.px.core.e

class CalculatorActivity : MoneyInBaseActivity(), TextWatcher, MoneyInView<CalculatorPresenter>,
    CalculatorView, CheckoutListener {

    override val context: Context
        get() = this

    /**
     * Only text that parses as a Double reaches the presenter. An empty field gives null and is
     * skipped, so the presenter keeps the last valid amount.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.toString()?.toDoubleOrNull()?.let {
            presenter.onAmountChanged(it)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    //VIEW HANDLING
    override fun getMvpView(): CalculatorActivity {
        return this
    }

    /**
     * The retry action given to the base error handler runs the continue step again.
     */
    override fun onErrorHandlingCalculator() {
        onErrorHandling { presenter.onContinue() }
    }

    /**
     * The 10 passed here is the request code that onActivityResult checks for.
     */
    override fun startCheckout(checkot: e) {
        checkot.a(this, 10)
    }

    //CREATION
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyin_v2_activity_calculator)
        // The payment method comes from the "pm" query parameter of the launching URI. With no
        // data or no parameter, nothing is set before onStart calls onViewStarted.
        intent?.data?.getQueryParameter("pm")?.let { presenter.setPaymentMethod(it) }
        // This is registered before onStart, so the listener is already in place when the
        // presenter starts working with the view.
        presenter.setCheckoutListener(this)
        focusAmountInput(findViewById(R.id.amount_text))
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun createPresenter(): CalculatorPresenter {
        return CalculatorPresenterBuilder().build(this)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            findViewById<MeliButton>(R.id.button_continue).state = 0
        } else {
            findViewById<MeliButton>(R.id.button_continue).state = 1
        }
    }

    override fun showProgress() {
        (findViewById<TextView>(R.id.descriptionAmount) as TextView).apply {
            text = ""
        }
    }

    override fun showDisclaimer(message: String, disclaimerType: CalculatorView.DisclaimerType) {
        (findViewById<TextView>(R.id.descriptionAmount) as TextView).apply {
            // DISCLAIMER text is drawn light grey and ERROR text red. The amount field shakes in
            // both cases.
            val color: Int = when (disclaimerType) {
                CalculatorView.DisclaimerType.DISCLAIMER -> R.color.ui_meli_light_grey
                CalculatorView.DisclaimerType.ERROR -> R.color.ui_meli_red
            }
            setTextColor(ContextCompat.getColor(this.context, color))
            text = message
            // The qualified receiver searches the activity layout; a bare findViewById would
            // search only inside the TextView.
            this@CalculatorActivity.findViewById<AmountEditText>(R.id.amount_text).shake()
        }
    }

    override fun showAmount(amount: Double) {
        findViewById<AmountEditText>(R.id.amount_text).apply {
            setAmount(amount)
        }
    }

    override fun getAmount(): Double {
        return findViewById<AmountEditText>(R.id.amount_text).getAmount()
    }

    override fun showAmountPresets(amountPresets: List<CalculatorConfiguration.AmountPreset>) {
        val buttons = listOf(
            findViewById<Button>(R.id.preset_1),
            findViewById(R.id.preset_2),
            findViewById(R.id.preset_3),
            findViewById(R.id.preset_4)
        )

        // Preset i fills button i. For example, two presets make preset_1 and preset_2 visible and
        // leave the other two buttons as the layout defines them.
        for (i in amountPresets.indices) {
            val button = buttons[i]
            val preset = amountPresets[i]
            button.visibility = View.VISIBLE
            button.text = preset.label
            // The lambda captures its own preset, so each button reports the amount it shows.
            button.setOnClickListener { presenter.onPresetSelected(preset) }
        }

    }

    override fun showMessage(currencySymbol: String) {
        // The amount input is initialized with the site only when a session with a site id exists.
        // Otherwise it is left as it is.
        AuthSession.getSession()?.siteId?.let {
            findViewById<AmountEditText>(R.id.amount_text).initialize(it)
        }

        findViewById<MeliButton>(R.id.button_continue).setOnClickListener { presenter.onContinue() }
        // Attaching this watcher is what routes typed text into onTextChanged, so amounts are
        // forwarded only after this method has run.
        findViewById<AmountEditText>(R.id.amount_text).sendMoneyAmount.addTextChangedListener(this)
        findViewById<AmountEditText>(R.id.amount_text).sendMoneyAmount.requestFocus()
        findViewById<AmountEditText>(R.id.amount_text).currencySymbol = currencySymbol
    }

    override fun setTexts(texts: Map<String, String>) {
        // A missing "header" or "button" key gives null.
        supportActionBar?.a(texts["header"])
        findViewById<MeliButton>(R.id.button_continue)?.text = texts["button"]
    }

    /**
     * Rather than resetting the field, this opens the payment methods dashboard with CLEAR_TOP and
     * NEW_TASK and finishes this screen.
     */
    override fun clearAmount() {
        startActivity(Intent(this, PaymentMethodsDashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // This adds an action bar with a back action on top of the base behaviours.
        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK).build()
        )
    }

    private fun focusAmountInput(amountInput: AmountEditText) {
        // The input takes focus first, because the soft keyboard is requested for that view.
        // SHOW_IMPLICIT leaves the system free to decline.
        amountInput.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            amountInput,
            InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result 7 from request 10 is forwarded. This screen then returns 7 to its own caller
        // and closes, while any other result leaves the calculator open.
        if (requestCode == 10 && resultCode == 7) {
            setResult(7)
            finish()
        }
    }

    companion object
}
