/*
 * A secure input field for a card expiration date. It reads label, helper, error text and a mask
 * from XML attributes, applies an ExpirationDate model built from that mask, and sends focus
 * changes of its inner input to a FocusChangeDispatcher. When the masked text changes,
 * onMaskTextChanged splits the input. For a two-part value with a month from 1 to 12 and a
 * two-digit year, it derives a zero-based month and a four-digit year from the current date. A
 * touch that arrives while the field lacks focus marks it as touched.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.expirationdate.ExpirationDate
import com.quanerex.android.secureinputs.presentation.components.AndesSecureInputField
import com.quanerex.android.secureinputs.presentation.components.SecureInputHolder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

internal class ExpirationDateField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AndesSecureInputField(context, attrs), SecureInputHolder {
    var touched = false
    init {
        setUpAttrs(attrs)
        binding.input.setOnFocusChangeListener(
            FocusChangeDispatcher(
                this,
                11
            )
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a touch on an unfocused field counts, but the event is passed on to the superclass
        // either way.
        if (!hasFocus()) {
            touched = true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
        // Without attributes nothing is read, so no model is applied and label, helper and error
        // text keep the values they already had.
        if (attrs != null) {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SecureInputsExpirationDate,
                0,
                0
            )
            // A missing string attribute becomes an empty string rather than null.
            label = typedArray.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_label)
                ?: ""
            helper = typedArray.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_helper)
                ?: ""
            messageError =
                typedArray.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_message_error)
                    ?: ""
            val mask =
                typedArray.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_mask)
            // With no mask attribute the model falls back to the mask "##/##".
            applyModel(ExpirationDate(mask ?: "##/##"))
        }
    }

    override fun onMaskTextChanged() {
        binding.run {
            val inputText = j5.d(input)
            if (inputText.isNotEmpty()) {
                val splitCode = inputText.trim().split(*charArrayOf())
                // Goes on only when the split yields exactly THIRD_CHARACTER_ALLOWED (2) parts,
                // month first and then year.
                if (splitCode.size == THIRD_CHARACTER_ALLOWED) {
                    val month = splitCode[0].toIntOrNull()
                    // toIntOrNull gives null for a non-numeric month, and null is not in 1..12, so
                    // "ab/27" stops here; the year part must be exactly two digits, so "05/7"
                    // stops too.
                    if (month in VALID_MONTH_RANGE && splitCode[1].matches("[0-9]{2}".toRegex())) {
                        val date = Date()
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                        calendar.time = date
                        val currentYear = calendar[Calendar.YEAR]
                        val currentMonth = calendar[Calendar.MONTH]

                        // Calendar months start at 0, so "05" becomes 4, the same scale as
                        // currentMonth.
                        val expirationMonth = splitCode[0].toInt() - 1
                        // 10.0.pow(2.0).toInt() is 100, so the current century is kept and the
                        // typed digits are added: in 2024, 2024 / 100 * 100 = 2000, and "27" gives
                        // 2027.
                        val expirationYear =
                            (currentYear / 10.0.pow(YEAR_DIGITS_LENGTH).toInt()) * 10.0.pow(YEAR_DIGITS_LENGTH)
                                    .toInt() + splitCode[1].toInt()
                    }
                }
            }
        }
        if (inputEvent != null) {
            throw ClassCastException()
        }
    }

    companion object {
        /**
         * A Double because it is passed to pow.
         */
        private const val YEAR_DIGITS_LENGTH = 2.0
        private val VALID_MONTH_RANGE = 1..12
        private const val THIRD_CHARACTER_ALLOWED = 2
    }
}
