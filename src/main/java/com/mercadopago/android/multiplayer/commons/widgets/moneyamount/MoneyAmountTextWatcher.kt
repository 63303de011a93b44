package com.mercadopago.android.multiplayer.commons.widgets.moneyamount

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.mercadopago.android.multiplayer.commons.extensions.formatThousands
import java.math.BigInteger

/**
 * Keeps the field as a thousands-grouped whole number of at most maxDigits digits. Each edit is
 * re-parsed from digits only and written back.
 */
abstract class MoneyAmountTextWatcher(
    val editText: EditText,
    listener: MoneyAmountListener?,
    private val maxDigits: Int = 8, // maxDigits counts the significant digits not including the dots. ie counts only till 99.999.999
    private val thousandSeparator: String = "."
) : TextWatcher {

    companion object {
        private const val dot = "."
        private const val comma = ","
    }

    final override fun afterTextChanged(editable: Editable?) {

        // Both separators are stripped so only digits count against maxDigits. For example,
        // "12.345" becomes "12345".
        val inputStr = editable.toString()
            .replace(dot, "")
            .replace(comma, "")

        /**
         * Logic below handles situation where the user deletes the entire amount
         */
        if (inputStr.isEmpty()) {
            // Deleting everything shows "0" instead of leaving the field blank.
            formatAndSet("0")
            return
        }

        val lastKeyTyped = editable.toString().last().toString()
        if (lastKeyTyped == comma || lastKeyTyped == dot) {
            // no op
        }

        /**
         * Helps Restrict the maxDigits value. This limits the number of characters allowed from the keyboard.
         * Eg: If maxDigits = 8, the user can only have a total of 8 figures from the keyboard.
         */
        if (inputStr.length <= maxDigits) {
            formatAndSet(inputStr)
        } else {
            // Drops the last character. The cursor is always moved to the end, so this is normally
            // the key just typed.
            val trimmedString = inputStr.substring(0, inputStr.length - 1)
            formatAndSet(trimmedString)
        }
    }

    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    final override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }

    open fun formatAndSet(value: String) {
        val formattedString =
            value.replace("""\D""".toRegex(), "")
        // Throws NumberFormatException if value holds no digit at all.
        val bigInt = BigInteger(formattedString)
        val noDigits = bigInt.toString().length

        var amountStr = if (noDigits <= maxDigits) {
            bigInt.toString()
        } else {
            // Over the limit, the leading maxDigits digits are kept.
            bigInt.toString().substring(0, maxDigits)
        }
        amountStr = amountStr.toInt().toString()

        val thousandSeparator = thousandSeparator
        val newTextFinal = formatThousands(amountStr, thousandSeparator)

        // Without detaching, setText would fire afterTextChanged again and recurse.
        editText.removeTextChangedListener(this)
        editText.setText(newTextFinal)
        editText.setSelection(editText.text?.length ?: 0)
        editText.addTextChangedListener(this)
    }
}
