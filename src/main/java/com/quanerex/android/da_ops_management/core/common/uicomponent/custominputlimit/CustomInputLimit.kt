/*
 * Wraps an inflated AndesTextfield as a currency-amount input for one limit. Call setData before
 * use. It stores the current value, installs an InputLimitTextWatcher and accessibility delegate
 * built from the LimitInputData, and fills the field with either the formatted amount or empty
 * text. Callers read the digits back through getLimitValue and receive false through
 * onEnableButton when the field is cleared.
 */
package com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.da_ops_management.core.DaOpsResourceIds
import com.quanerex.android.da_ops_management.core.LayoutResourceIds
import com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit.model.LimitInputData
import com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit.util.CurrencyFormatter
import java.math.BigDecimal

class CustomInputLimit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentValue: BigDecimal = INITIAL_VALUE.toBigDecimal()

    /**
     * Uses the site id from AuthenticationFacade, or "MLA" when that is null, read once per view
     * instance.
     */
    private val currencyFormatter: CurrencyFormatter =
        CurrencyFormatter(AuthenticationFacade.getSiteId() ?: "MLA")

    private val textField: AndesTextfield =
        LayoutInflater.from(context).inflate(
            LayoutResourceIds.da_ops_management_core_custom_input_limit,
            this,
            true
        ).findViewById(DaOpsResourceIds.textFieldInputLimit)

    var onEnableButton: ((isEnabled: Boolean) -> Unit)? = null

    fun setData(data: LimitInputData) {
        // Going through toString keeps the Double's decimal text, so 0.1 becomes exactly 0.1
        // rather than its binary expansion. A null value becomes zero.
        currentValue = data.currentValue?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

        textField.setTextWatcher(InputLimitTextWatcher(data.currencyPrefix, this, data.placeholder))
        textField.setPlaceholder(data.placeholder)
        textField.setState(AndesTextfieldState.IDLE)
        textField.setInputType(InputType.TYPE_CLASS_NUMBER)
        textField.setShowCounter(false)
        textField.setRightContent(AndesTextfieldRightContent.CLEAR)

        // With a value, the prefix is applied and the amount shown formatted. Without one, the
        // prefix is blanked only for a non-empty placeholder and the text is cleared.
        data.currentValue?.let {
            data.currencyPrefix?.let { prefix ->
                textField.setPrefix(prefix)
            }
            textField.setText(currencyFormatter.format(it))
        } ?: run {
            data.placeholder?.let {
                if (it.isNotEmpty()) {
                    textField.setPrefix("")
                }
            }
            textField.setText(null)
        }

        textField.setAccessibilityDelegate(InputLimitAccessibilityDelegate(data))

        // Fires when the CLEAR right content empties the field.
        textField.setOnTextClearedListener {
            onEnableButton?.invoke(false)
        }
    }

    // Entered amount with '.' and ',' separators removed
    fun getLimitValue(): String {
        // For example, "1.500,75" becomes "150075". A null text yields "".
        return textField.text
            ?.replace(".", "")
            ?.replace(",", "")
            .orEmpty()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
