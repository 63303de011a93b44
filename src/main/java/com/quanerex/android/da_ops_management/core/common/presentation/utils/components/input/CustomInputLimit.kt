/*
 * A FrameLayout that inflates one Andes text field and sets it up from a LimitInputData. setData
 * must be called first: it stores the data, seeds the amount, installs a text watcher bound to
 * this view and shows the formatted current value. The error path marks that same data object
 * invalid and hands it to onDataChanged.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.components.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.da_ops_management.core.R
import com.quanerex.android.da_ops_management.core.common.domain.model.LimitInputData
import com.quanerex.android.da_ops_management.core.common.presentation.utils.AmountFormatter
import java.math.BigDecimal

class CustomInputLimit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textField: AndesTextfield

    /**
     * Falls back to the fixed site id "MLA" when AuthenticationFacade returns none.
     */
    private val amountFormatter = AmountFormatter(AuthenticationFacade.getSiteId() ?: "MLA")

    private lateinit var limitInputData: LimitInputData

    var onDataChanged: ((LimitInputData) -> Unit)? = null

    private var currentAmount: BigDecimal = BigDecimal.valueOf(0)

    private var hasPendingChange = false

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.da_ops_management_core_custom_input_limit, this, true)

        textField = findViewById(R.id.textFieldInputLimit)
    }

    fun setData(data: LimitInputData) {
        limitInputData = data
        // Parsing the value's string form keeps its printed digits. A missing value becomes zero.
        currentAmount = data.currentValue?.let { BigDecimal(it.toString()) } ?: BigDecimal.valueOf(0)
        textField.setTextWatcher(InputLimitTextWatcher(this, data))
        textField.apply {
            placeholder = data.placeholder
            setState(AndesTextfieldState.IDLE)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setShowCounter(false)
            setRightContent(AndesTextfieldRightContent.CLEAR)
            // The let block sets the "$" prefix and returns the formatted amount. A null current
            // value leaves the text null and the prefix unchanged.
            text = data.currentValue?.let {
                prefix = "$"
                amountFormatter.format(data.currentValue)
            }
            // Without a current amount, the placeholder is shown without the currency prefix
            if (data.placeholder.isNullOrEmpty().not() && data.currentValue == null) {
                prefix = ""
            }
        }
    }

    /**
     * Requires setData first, since limitInputData is lateinit. It changes the stored object in
     * place and passes that same object to onDataChanged.
     */
    private fun setEmptyValue(message: String) {
        limitInputData.status = LimitInputData.Status.INVALID_TO_CONTINUE
        textField.setState(AndesTextfieldState.ERROR)
        textField.helper = message
        onDataChanged?.invoke(limitInputData)
    }

    companion object {
        /**
         * Gives code in the same module access to the private setEmptyValue.
         */
        internal fun applyEmptyValue(limit: CustomInputLimit, message: String) {
            limit.setEmptyValue(message)
        }
    }
}
