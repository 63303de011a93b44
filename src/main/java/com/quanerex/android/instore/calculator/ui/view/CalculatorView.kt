/*
 * Hosts a calculator screen section made of an amount field, an optional message and an optional
 * title, all configured from one CalculatorViewParameters object. setupView must run first,
 * because it is the only place the amount field manager is created. It creates the manager only
 * when a site id is available. Until then, focus and editability calls do nothing and
 * validateAmount returns false.
 */
package com.quanerex.android.instore.calculator.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.calculator.models.CalculatorMessage
import java.math.BigDecimal

class CalculatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setupView finds a site id. Every method below reaches the amount field
     * through safe calls, so a null manager turns them into no-ops.
     */
    var amountFieldManager: AmountFieldManager? = null

    init {
        inflate(context, ResourceLayouts.instore_calculator_view, this)
    }

    private fun setupAmountFieldManager(calculatorViewParameters: CalculatorViewParameters) {
        // Without a site id the manager is left as it was. Null validations are passed on as an
        // empty list, so the manager always receives a list.
        AuthenticationFacade.getSiteId()?.let { siteId ->
            amountFieldManager = AmountFieldManager(
                siteId,
                findViewById<AndesAmountFieldSimple>(ResourceIds.amount_field),
                calculatorViewParameters.validations ?: arrayListOf(),
                calculatorViewParameters.onAmountFieldValidChange,
                calculatorViewParameters.entryMode,
                calculatorViewParameters.currency
            )
        }
    }

    private fun setupAndesMessage(calculatorMessage: CalculatorMessage?) {
        findViewById<AndesMessage>(ResourceIds.message).apply {
            // Visibility depends only on the body: a message with a title but a null body stays
            // hidden.
            if (calculatorMessage?.body == null) {
                this.visibility = GONE
            } else {
                this.visibility = VISIBLE
                this.body = calculatorMessage.body
                this.title = calculatorMessage.title
            }
        }
    }

    private fun setupTitle(title: String?) {
        findViewById<AndesTextView>(ResourceIds.calculator_title).apply {
            // A null, empty or whitespace-only title hides the view, and the text is still reset
            // to an empty string, so a previous title does not linger.
            this.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
            this.text = title.orEmpty()
        }
    }

    fun setFocus() {
        amountFieldManager?.amountField?.setFocus(true)
    }

    fun setIsEditable(isEnabled: Boolean) {
        amountFieldManager?.amountField?.setEditable(isEnabled)
    }

    fun setupView(calculatorViewParameters: CalculatorViewParameters) {
        setupAmountFieldManager(calculatorViewParameters)
        setupAndesMessage(calculatorViewParameters.calculatorMessage)
        setupTitle(calculatorViewParameters.title)
    }

    fun validateAmount(amount: BigDecimal): Boolean {
        return amountFieldManager?.run {
            // Runs every configured validation on the amount. On success it clears the helper text
            // and resets the field state. On failure this method leaves the helper text and state
            // as they are and just returns false, which it also returns when no manager exists.
            val isValid = validateAll(amount, validations)
            if (isValid) {
                amountField?.setHelperText(null)
                amountField?.setState(AndesAmountFieldState.c.b)
            }
            isValid
        } ?: false
    }
}
