/*
 * Expiration date input built on SecureInputTextField. Construction reads label, helper, error
 * text and mask from XML attributes, then installs a focus dispatcher on the inner input. Text
 * changes reach onTextUpdated, which checks for a MM/YY shape and derives the month and the full
 * year from it. A touch that reaches the view while it lacks focus is recorded in touched.
 */
package com.quanerex.android.secureinputs.presentation.expirationdate

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.ccapcommons.extensions.textValue
import com.quanerex.android.secureinputs.model.ExpirationDate
import com.quanerex.android.secureinputs.presentation.SecureInputTextField
import com.quanerex.android.smarttokenization.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

class ExpirationDateField(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputTextField(context = context, attrs = attrs) {

    /**
     * Becomes true once a touch is dispatched while the field has no focus, and never returns to
     * false.
     */
    private var touched: Boolean = false

    init {
        // Attributes are applied before the focus listener is installed, and both run once per
        // construction.
        setUpAttrs(attrs)
        setEventListener()
    }

    private fun setEventListener() {
        binding.input.onFocusChangeListener = FocusChangeDispatcher(this, 15)
    }

    override fun onTextUpdated() {
        with(binding.input) {
            textValue().run {
                if (isNotEmpty()) {
                    trim().split("/").run {
                        // The input passes only with exactly two parts, the first parsing to 1..12
                        // and the second being exactly two digits. For example, "08/27" passes,
                        // while "13/27", "8/2027" and "0827" do not.
                        if (size == 2 && get(0).toIntOrNull() in 1..12 &&
                            get(1).matches(Regex("[0-9]{2}"))
                        ) {
                            Date().let { date ->
                                val calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                                calendar.time = date
                                val currentYear = calendar.get(Calendar.YEAR)
                                calendar.get(Calendar.MONTH)
                                // The full year is the current year cut down to its century by
                                // integer division and multiplication by 100, plus the two typed
                                // digits, so "27" is placed in the current century.
                                currentYear.div(10.0.pow(2).toInt()).times(10.0.pow(2).toInt())
                                    .plus(get(1).toInt())
                                get(0).toInt()
                            }
                        }
                    }
                }
                // Event listeners are not supported for this field
                if (inputEvent != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    /**
     * Records the touch first, then forwards the event unchanged so normal handling still happens.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!hasFocus()) touched = true
        return super.dispatchTouchEvent(event)
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
        // With a null AttributeSet nothing is configured, the mask included.
        attrs?.let { attrSet ->
            context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.SecureInputsExpirationDate,
                0,
                0
            ).apply {
                label =
                    getString(R.styleable.SecureInputsExpirationDate_secure_inputs_label) ?: ""
                helper =
                    getString(R.styleable.SecureInputsExpirationDate_secure_inputs_helper) ?: ""
                messageError =
                    getString(R.styleable.SecureInputsExpirationDate_secure_inputs_message_error)
                        ?: ""
                // Without a mask attribute the "##/##" mask is used, which matches the
                // two-digit/two-digit shape checked in onTextUpdated.
                applyConfig(ExpirationDate(
                    getString(R.styleable.SecureInputsExpirationDate_secure_inputs_mask) ?: "##/##"
                ))
            }
        }
    }
}
