/*
 * Text field for a card expiration date in MM/YY form; the XML attribute set supplies the label,
 * helper, error message and a mask (default "##/##") that is bound as the model. A touch that
 * arrives while the field has no focus sets a flag. When the field later loses focus with that
 * flag set, onInputChanged runs and the flag is cleared. onInputChanged splits the text on '/',
 * requires a month of 1 to 12 and a two-digit year, and then compares that date with the current
 * month and year in isExpired.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.expirationdate.ExpirationDateModel
import com.quanerex.android.secureinputs.presentation.components.SecureInputsComponent
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextField
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

@Deprecated("This lib is outdated and will be removed in the future.")
class ExpirationDateInputAndes : SecureInputsTextField<ExpirationDateModel, Any>, SecureInputsComponent {

    /**
     * Set by a touch that arrives before the field has focus, and cleared by the focus listener
     * once a blur has triggered the check.
     */
    private var touchedOutsideFocus: Boolean = false

    /**
     * Expects exactly two numeric parts, month then two-digit year, which onInputChanged checks
     * first; toInt would throw on anything else.
     */
    private fun isExpired(dateParts: List<String>): Boolean {
        // The calendar uses the device's default time zone, so the month boundary follows local
        // time.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))

        calendar.time = Date()

        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January is 0), so the month test below adds 1.
        val currentMonth = calendar.get(Calendar.MONTH)

        val cardMonth = dateParts[0].toInt()

        // The two-digit card year is completed with the current century
        val century = 10.0.pow(2.0).toInt()
        // Integer division drops the last two digits: for a current year of 2137, 2137 / 100 * 100
        // = 2100, so card year "05" becomes 2105.
        val cardYear = dateParts[1].toInt() + currentYear / century * century

        // The year decides first, and only an equal year reaches the month test, so a card stays
        // valid through its own month: in June (index 5, plus 1 gives 6), card month 05 counts as
        // expired and 06 does not.
        return when {
            cardYear < currentYear -> true
            cardYear > currentYear -> false
            else -> currentMonth + 1 > cardMonth
        }
    }

    override fun onInputChanged() {
        val date = L4.f(binding.input)

        if (date.isNotEmpty()) {
            // Outer spaces are trimmed before splitting, so "12/27" gives ["12", "27"], while
            // "1227" gives one part and is skipped.
            val dateParts = date.trim().split('/')
            // toIntOrNull returns null for a non-numeric month, and null is not in 1..12, so such
            // text is skipped without throwing.
            if (dateParts.size == 2 && dateParts[0].toIntOrNull() in 1..12 &&
                Regex("[0-9]{2}").matches(dateParts[1])
            ) {
                isExpired(dateParts)
            }
        }

        // A set event never has the listener type, so the cast always fails
        if (inputEvent != null) {
            throw ClassCastException()
        }
    }

    /**
     * Records the touch and then dispatches it normally; a touch while the field is already
     * focused leaves the flag unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!hasFocus()) {
            touchedOutsideFocus = true
        }
        return super.dispatchTouchEvent(ev)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        setUpAttrs(attrs)
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && touchedOutsideFocus) {
                onInputChanged()
                touchedOutsideFocus = false
            }
        }
    }

    /**
     * Does nothing when attrs is null, as with construction from code, so in that case no model is
     * bound.
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.SecureInputsExpirationDate, 0, 0
            )
            with(typedArray) {
                label = getString(R.styleable.SecureInputsExpirationDate_secure_inputs_label).orEmpty()
                helper = getString(R.styleable.SecureInputsExpirationDate_secure_inputs_helper).orEmpty()
                messageError = getString(R.styleable.SecureInputsExpirationDate_secure_inputs_message_error)
                    .orEmpty()
                // Falls back to the "##/##" mask when the layout sets none.
                val expirationDateModel = ExpirationDateModel(
                    getString(R.styleable.SecureInputsExpirationDate_secure_inputs_mask)
                        ?: "##/##"
                )
                bindModel(expirationDateModel)
            }
        }
    }
}
