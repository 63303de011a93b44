/*
 * Runs the cash-out calculator screen. On every start it passes the intent extras to a
 * CalculatorPresenter built by MoneyOutPresenterFactory, with this activity as its view. The
 * presenter then fills the screen through the CalculatorView callbacks below: texts, currency
 * symbol, presets, descriptions, button state and navigation. User input goes back the other way,
 * because the preset buttons, the continue button and amount edits each call the matching
 * presenter method. The presenter is told to shut down in onDestroy, before the superclass runs
 * its own teardown.
 */
package com.mercadopago.android.moneyout.features.cashoutmla.calculator.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.uicomponents.a.d
import com.quanerex.android.uicomponents.a.e
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.AmountEditText
import com.mercadopago.android.moneyout.features.cashoutmla.calculator.model.CalculatorConfiguration
import com.mercadopago.android.moneyout.features.cashoutmla.calculator.presenter.CalculatorPresenter
import com.mercadopago.android.moneyout.features.cashoutmla.cashoutonboarding.view.CashoutOnboardingActivity
import com.mercadopago.android.moneyout.features.cashoutmla.cashoutticket.view.CashoutTicketFragment
import kotlinx.android.synthetic.main.moneyout_activity_calculator.*
import java.math.BigDecimal

class CalculatorActivity(): MoneyOutBaseActivity(), CalculatorView, CashoutTicketFragment.Listener {


    /**
     * Each call builds a new presenter through createPresenter, which makes a new factory every
     * time.
     */
    override fun m(): d {
        return createPresenter()
    }

    override fun n(): e {
        return getView()
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_activity_calculator)
    }

    override fun onStart() {
        super.onStart()
        // Passing zero for both animation resources turns off the transition animation, and this
        // runs on every start, not only the first.
        overridePendingTransition(0, 0)
        // Extras are read again on each start, so keys removed through removeExtra are not seen on
        // later starts. When the activity was started without extras, this value is null and goes
        // to the presenter as is.
        val intentExtras: Bundle? = intent.extras
        (A() as CalculatorPresenter).onViewStarted(intentExtras)
    }

    fun getView(): CalculatorView {
        return this
    }

    protected fun createPresenter(): CalculatorPresenter {
        return MoneyOutPresenterFactory().calculatorPresenter(this)
    }

    /**
     * A key missing from the map gives a null label. A missing action bar or continue button is
     * skipped rather than failing.
     */
    override fun setTexts(texts: Map<String, String>) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.a(texts["ca_header"])
        }
        val continueButton = findViewById<MeliButton>(R.id.button_continue)
        if (continueButton != null) {
            continueButton.setText(texts["ca_confirm_button_label"])
        }
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.b_2) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.a(ActionBarBehaviour.a_2().a(com.quanerex.android.action.bar.d.a("BACK")).c())
    }

    override fun setContinueButtonState(state: Int) {
        val continueButton = findViewById<MeliButton>(R.id.button_continue)
        continueButton.setState(state)
    }

    override fun close() {
        finish()
    }

    /**
     * Removing the key from the activity's own intent keeps onStart from handing the same extra to
     * the presenter again after the activity is restarted.
     */
    override fun removeExtra(key: String) {
        intent.removeExtra(key)
    }

    /**
     * The currency label sits inside the AmountEditText, so the lookup searches that widget's own
     * view tree and not the whole layout.
     */
    override fun setCurrencySymbol(symbol: String) {
        (findViewById<AmountEditText>(R.id.amount_text).findViewById<View>(R.id.currency_symbol_text_view) as TextView).text = symbol
    }

    override fun showDescription(message: String) {
        with(descriptionAmount) {
            setTextColor(ContextCompat.c(context, R.color.ui_meli_grey))
            text = message
        }
    }

    /**
     * Red text and a shake of the amount field mark the error. A later showDescription call sets
     * the colour back to grey.
     */
    override fun showErrorDescription(message: String) {
        with(descriptionAmount) {
            setTextColor(ContextCompat.c(context, R.color.ui_meli_red))
            text = message

        }
        findViewById<AmountEditText>(R.id.amount_text).shake()
    }

    override fun setAmount(amount: Int) {
        findViewById<AmountEditText>(R.id.amount_text).setAmount(amount)
    }

    /**
     * The texts are passed as a HashMap because putExtra accepts it as a Serializable value.
     */
    override fun openOnboarding(texts: HashMap<String, String>) {
        startActivity(Intent(this, CashoutOnboardingActivity::class.java).putExtra("texts", texts))
    }

    /**
     * A null map still shows the dialog, with null for all three ti_ strings. The activity
     * registers itself as the dialog's listener before showing it under the tag
     * INVALID_TICKET_MODAL.
     */
    override fun showInvalidTicketModal(map: HashMap<String, String>?) {
        val fragment = CashoutTicketFragment()
        val bundle = Bundle()
        bundle.putString("ti_header", map?.get("ti_header"))
        bundle.putString("ti_information", map?.get("ti_information"))
        bundle.putString("ti_button_label", map?.get("ti_button_label"))
        fragment.arguments = bundle
        fragment.setListener(this)
        fragment.show(supportFragmentManager, "INVALID_TICKET_MODAL")
    }

    override fun focusAmount() {
        findViewById<AmountEditText>(R.id.amount_text).requestAmountFocus()
    }

    /**
     * Each preset is matched to the button at the same position, and only those buttons are made
     * visible. With two presets, preset_1 and preset_2 are shown and the other two keep their
     * layout visibility. The list can hold at most four presets, one for each button.
     */
    override fun setAmountPresets(amountPresets: List<CalculatorConfiguration.AmountPreset>) {
        val presetButtons = listOf<Button>(preset_1, preset_2, preset_3, preset_4)
        amountPresets.forEachIndexed { index, preset ->
            val button = presetButtons[index]
            button.visibility = View.VISIBLE
            button.text = preset.label
            button.setOnClickListener { (A() as CalculatorPresenter).onPresetSelected(preset) }
        }
    }

    override fun openDeeplink(deeplink: String) {
        startActivity(com.quanerex.android.commons.core.b.a_2(this, Uri.parse(deeplink)))
    }

    override fun setupContinueButton(siteId: String) {
        // The amount is converted through its string form, so a value like 0.1 becomes exactly 0.1
        // rather than its binary floating-point expansion.
        button_continue.setOnClickListener {
            (A() as CalculatorPresenter).onContinueClicked(BigDecimal(amount_text.amount.toString()))
        }
        findViewById<AmountEditText>(R.id.amount_text).requestAmountFocus()
    }

    override fun setupAmountListener() {
        amount_text.setOnAmountChangedListener(object : AmountEditText.OnAmountChangedListener {
            // BigDecimal(amount.toString()) turns 12.5 into 12.5 exactly. Building the BigDecimal
            // straight from the double would carry the double's rounding error.
            override fun onAmountChanged(amount: Double) {
                (A() as CalculatorPresenter).onAmountChanged(BigDecimal(amount.toString()))
            }
        })
    }

    override fun restoreAmountFocus() {
        amount_text.requestAmountFocus()
    }

    /**
     * The presenter is notified while the activity is still alive, before super.onDestroy tears it
     * down.
     */
    override fun onDestroy() {
        (A() as CalculatorPresenter).onDestroy()
        super.onDestroy()
    }
}
