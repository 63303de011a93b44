/*
 * Watches the text of a SimpleExpirationDateField's input. After each edit it writes the
 * component's helper back and checks whether the input is a month plus a two-digit year, deriving
 * a zero-based month and a four-digit year from the current date in the default time zone. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.text.Editable
import android.text.TextWatcher
import com.google.android.gms.internal.mlkit_vision_face.j5
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

internal class ExpirationDateTextWatcher(val component: SimpleExpirationDateField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Writes the current helper text back to the component on every edit, before any parsing.
        component.helper = component.helper

        val inputText = j5.c(component.textField.input)

        with(component) {
            if (inputText.isNotEmpty()) {
                val splitCode = inputText.trim().split(*charArrayOf())
                if (splitCode.size == THIRD_CHARACTER_ALLOWED) {
                    val month = splitCode[0].toIntOrNull()
                    // A month outside 1..12 or a non-numeric one fails, and the year must be
                    // exactly two digits.
                    if (month in VALID_MONTH_RANGE && splitCode[1].matches("[0-9]{2}".toRegex())) {
                        val date = Date()
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                        calendar.time = date
                        val currentYear = calendar[Calendar.YEAR]
                        val currentMonth = calendar[Calendar.MONTH]

                        val expirationMonth = splitCode[0].toInt() - 1
                        // The century of the current year plus the typed digits: in 2031, "05"
                        // gives 2000 + 5 = 2005.
                        val expirationYear =
                            (currentYear / 10.0.pow(YEAR_DIGITS_LENGTH).toInt()) * 10.0.pow(YEAR_DIGITS_LENGTH)
                                    .toInt() + splitCode[1].toInt()
                    }
                }
            }

            if (this.inputEvent != null) {
                throw ClassCastException()
            }
        }
    }

    companion object {
        private const val YEAR_DIGITS_LENGTH = 2.0
        private val VALID_MONTH_RANGE = 1..12
        private const val THIRD_CHARACTER_ALLOWED = 2
    }
}
