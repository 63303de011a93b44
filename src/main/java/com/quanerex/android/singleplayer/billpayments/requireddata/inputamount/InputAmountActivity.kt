/*
 * Shows a bill-payment screen where the user enters an amount, built from an InputAmountScreen
 * passed in the intent extra "screen_info". That DTO feeds the view model factory, and showScreen
 * binds it to the views: currency format, an optional suggested amount, labels, the description
 * and the continue button. onCreate registers observers on the view model's button state and
 * mobile action. The subtype is saved with the instance state and written back into the view
 * model's screen state on restore.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto.InputAmountScreen
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext.AdditionalInfoAmountView
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.math.BigDecimal
import com.google.android.material.color.MaterialColors

open class InputAmountActivity : BaseRequiredDataActivity<InputAmountScreen, InputAmountViewModel>() {

    lateinit var amountView: AdditionalInfoAmountView
    lateinit var continueButton: AndesButton
    var subtype: String? = null

    /**
     * Casting with `as` throws if the "screen_info" extra is missing or is another type, so the
     * activity cannot start without it.
     */
    override fun createViewModel(timer: ElapsedTimer, tracker: Tracker): ViewModelFactory2 =
        InputAmountViewModel.InputAmountViewModelFactory(intent.getSerializableExtra("screen_info") as InputAmountScreen, timer, tracker)

    override fun showScreen(screen: InputAmountScreen) {
        val inputAmountScreen: InputAmountScreen = screen as InputAmountScreen
        continueButton = findViewById(BillPaymentsViewIds.btn_continue)
        // Kept in a field so onSaveInstanceState can store it.
        subtype = inputAmountScreen.subtype

        // The `!!` throws if this activity's theme gives it no action bar.
        supportActionBar!!.setTitle(inputAmountScreen.title)

        amountView = findViewById(BillPaymentsViewIds.amount_view)
        val amountLabel = findViewById<TextView>(BillPaymentsViewIds.amount_label)
        val amountSublabel = findViewById<TextView>(BillPaymentsViewIds.amount_sublabel)

        amountView.setAdditionalInfoListener(AmountChangeListener(this))

        val inputDTO = inputAmountScreen.input

        amountView.setCurrencySymbol(inputDTO.currencySymbol)
        amountView.setDecimalPlaces(inputDTO.currencyDecimalPlaces)

        val suggestedAmount = inputDTO.suggested
        // A suggested amount such as "150.50" becomes BigDecimal 150.50 and goes to both the view
        // and the view model, so the view model already holds the prefilled value before the user
        // types. A non-numeric string makes the BigDecimal constructor throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(suggestedAmount)) {
            val amount = BigDecimal(suggestedAmount)
            amountView.setAmountValue(amount)
            viewModel.amountChanged(amount)
        }

        continueButton.text = inputAmountScreen.buttonContinue.label
        continueButton.setOnClickListener(ContinueClickListener(this, inputDTO))

        val newLabel = inputAmountScreen.label
        // An empty or null label hides the TextView with GONE, so it takes up no space in the
        // layout.
        if (!TextUtils.isEmpty(newLabel)) {
            amountLabel.text = newLabel
        } else {
            amountLabel.visibility = View.GONE
        }

        val subLabel = inputAmountScreen.subLabel

        if (!subLabel.isNullOrEmpty()) {
            amountSublabel.text = subLabel
        } else {
            amountSublabel.visibility = View.GONE
        }

        // Unlike the labels, the description is always made visible, even when it is empty. Its
        // gray color is resolved from a theme attribute in the context of amountView.
        val additionalDescription = amountView.subLabel
        additionalDescription.text = inputAmountScreen.description
        additionalDescription.setTextColor(MaterialColors.getColor(amountView, ColorResources.andesColorGraySolid450))
        additionalDescription.visibility = View.VISIBLE

        // Focusing the input and clicking its inner dummy input opens the keyboard at once.
        // onResume also keeps the soft input visible.
        val aux = amountView.amountInput
        aux.requestFocus()
        aux.dummyInput.performClick()
    }

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_activity_input_amount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same observer class handles both streams, told apart by the integer argument: 1 for
        // the button state and 0 for the mobile action.
        viewModel.buttonState.observe(this, InputAmountObserver(this, 1))
        viewModel.mobileAction.observe(this, InputAmountObserver(this, 0))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The subtype is applied only if the screen state already has a value. A missing key
        // yields an empty string.
        viewModel.requiredDataScreenState.value?.let {
            (it as InputAmountScreen).setSubType(savedInstanceState.getString("subtype", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Written before super so it is stored together with the state that the base class saves.
        savedInstanceState.putString("subtype", subtype)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // When this flag is on (it defaults to off), the activity finishes every time it stops,
        // with no transition animation. The screen then does not stay on the back stack.
        if (FeatureFlagChecker.isFeatureEnabled("sp_should_remove_from_stack", false)) {
            overridePendingTransition(0, 0)
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
