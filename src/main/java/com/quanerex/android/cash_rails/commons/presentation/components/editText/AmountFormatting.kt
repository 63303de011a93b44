package com.quanerex.android.cash_rails.commons.presentation.components.editText

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.quanerex.android.cash_rails.commons.presentation.utils.RegexInputFilter
import com.quanerex.android.cash_rails.commons.presentation.utils.ReplacementInputFilter
import java.text.DecimalFormatSymbols

/**
 * Sets up [editText] as an amount field for [decimalFormatSymbols]: digits and both separators
 * only, at most 11 integer digits (and 2 decimals when [showDecimals]), a typed grouping
 * separator turned into the decimal one, and the text regrouped as it is typed. The watcher of
 * [previous] is removed first; the returned holder keeps the new one.
 */
internal fun applyAmountFormatting(
    editText: EditText,
    previous: WatcherHolder?,
    decimalFormatSymbols: DecimalFormatSymbols,
    showDecimals: Boolean
): WatcherHolder {
    previous?.let { editText.removeTextChangedListener(it.watcher) }
    val separatorFilter = ReplacementInputFilter(
        decimalFormatSymbols.groupingSeparator.toString(),
        decimalFormatSymbols.decimalSeparator.toString()
    )
    editText.keyListener = DigitsKeyListener.getInstance("0123456789,.")
    val integerPattern = "^([0-9|${decimalFormatSymbols.groupingSeparator}]{0,11})?"
    val amountPattern = (
        if (showDecimals) "$integerPattern(\\${decimalFormatSymbols.decimalSeparator}[0-9]{0,2})?" else integerPattern
        ) + "\$"
    editText.filters = arrayOf<InputFilter>(separatorFilter, RegexInputFilter(amountPattern))
    val holder = WatcherHolder(DecimalMaskWatcher(separatorFilter, "#,##0.##", decimalFormatSymbols))
    editText.addTextChangedListener(holder.watcher)
    return holder
}
