/*
 * Converts a text size value into an AndesMoneyAmountSize, with SIZE_12 as the result for null
 * input or input holding any non-digit character.
 */
package com.quanerex.android.credits.merchant.enrollment.utils;

import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize;

public final class MoneyAmountSizeParser {
    public static final MoneyAmountSizeParser INSTANCE = new MoneyAmountSizeParser();

    private MoneyAmountSizeParser() {
    }

    // Only an all-digit value maps to a named size; anything else falls back to size 12.
    public static com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize toAndesSize(String str) {
        if (str != null) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isDigit(str.charAt(i))) {
                    return AndesMoneyAmountSize.SIZE_12;
                }
            }
            // Reached only when every character is a digit, which includes an empty string; for
            // example "16" is looked up as "size_16". Character.isDigit also accepts non-ASCII
            // digits.
            return AndesMoneyAmountSize.Companion.fromString("size_" + str);
        }
        return AndesMoneyAmountSize.SIZE_12;
    }
}
