package com.quanerex.android.wallet.home.sections.activities.utils

import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.quanerex.android.wallet.home.sections.activities.model.Amount
import kotlin.jvm.internal.Ref

/**
 * Amount formatter
 **/
object AmountFormatter {

    /**
     * Format to amount including +/- operation symbol, currency and money fraction
     * @param amount information about fraction of amount to format
     * @param showSymbol flag for showing or hiding the currency symbol
     * @return String formatted from fraction and symbol information, empty when there is no fraction
     */
    @JvmStatic
    public fun formatAmount(amount: Amount?, showSymbol: Boolean): String {
        var amountFormatted = ""
        // Only digits and dots survive the regex, so a fraction like "-1.234" becomes "1.234";
        // with none left the result stays empty.
        if (amount != null && !amount.fraction.orEmpty().replace(Regex("[^\\d.]*"), "").isBlank()) {
            val fraction =
                amount.fraction.orEmpty().replace(Regex("[^\\d.]*"), "")
            val cents = amount.cents.orEmpty().replace(Regex("[^\\d.]*"), "")
            val sign = amount.symbol
            // Starts false, so the amount is shown as positive unless FlagUpdater sets it from the
            // raw fraction.
            val isMinus = Ref.BooleanRef()
            Y3.b(amount.fraction, FlagUpdater(isMinus, 0));
            val stringBuilder = StringBuilder()
            // Example: fraction "-1.234", symbol "$" and showSymbol true give "- $ 1.234" before
            // the cents are added.
            if (isMinus.element) {
                stringBuilder.append("-")
                stringBuilder.append(" ")
                if (showSymbol) stringBuilder.append("$sign ")
                stringBuilder.append(fraction)
            } else {
                stringBuilder.append("+")
                stringBuilder.append(" ")
                if (showSymbol) stringBuilder.append("$sign ")
                stringBuilder.append(fraction)
            }

            cents.let { Y3.b(it, InputDataDispatcher(stringBuilder, amount, 16)); }
            amountFormatted = stringBuilder.toString()
        }

        return amountFormatted
    }
}
