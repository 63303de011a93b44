/*
 * Restricts a text field to a plain decimal number with a bounded count of integer and fractional
 * digits by checking the text that each edit would produce. When a site id is given, a rejected
 * edit is checked again after that site's currency formatting is converted to plain digits and a
 * dot.
 */
package com.mercadopago.commons;

import android.text.InputFilter;
import android.text.Spanned;

import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.sdk.utils.AmountFormatter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern mPattern;

    private final String siteId;


    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {

        this(digitsBeforeZero, digitsAfterZero, null);
    }
    /**
     * @param digitsAfterZero - If is out of digits, then discard the new input
     */
    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero, String siteId) {
        // Allows up to digitsBeforeZero - 1 integer digits, then an optional dot with up to
        // digitsAfterZero decimals. The empty alternative and a lone dot also match, so the field
        // can be cleared or start with a dot. With 5 and 2, 1234.56 passes and 12345 fails.
        mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero) + "})?)||(\\.)?");
        this.siteId = siteId;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Inserts all of source at the cursor position of the current text to get the candidate
        // value.
        String incomingString = new StringBuilder(dest).insert(dstart, source, 0, source.length()).toString();

        Matcher matcher = mPattern.matcher(incomingString);

        // Returning null keeps the edit as typed; returning an empty string drops it.
        if (!matcher.matches()) {
            if (siteId == null) {
                return "";
            } else {
                Currency currency = AmountFormatter.getCurrency(siteId);
                incomingString = incomingString.replaceAll(Pattern.quote(currency.getSymbol()), "");
                // Thousands separators are removed before the decimal separator becomes a dot; in
                // the other order, a currency that uses a dot for thousands would lose its
                // converted decimal point. With dot thousands and comma decimals, 1.234,5 becomes
                // 1234.5.
                incomingString = incomingString.replaceAll(Pattern.quote(String.valueOf(currency.getThousandsSeparator())), "");
                incomingString = incomingString.replaceAll(Pattern.quote(String.valueOf(currency.getDecimalSeparator())), ".");
                matcher = mPattern.matcher(incomingString);
                if (!matcher.matches()) {
                    return "";
                } else {
                    // Accepts the edit as typed, not the converted text.
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return "DecimalDigitsInputFilter {" +
                "mPattern=" + mPattern +
                ", siteId='" + siteId + '\'' +
                '}';
    }
}
