/*
 * Input filter that previews the text an edit would produce and rejects the edit when that text
 * does not fit a digit pattern. Formatted text gets a second check: the site's symbol and
 * thousands separators are removed and its decimal separator is turned into a dot before matching
 * again.
 */
package com.quanerex.android.instore.amountselection.ui.manual.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public final Pattern pattern;

    public final String siteId;

    public DecimalDigitsInputFilter(int maxDigits, int decimalPlaces, String siteId) {
        // Up to maxDigits - 1 integer digits with an optional fraction of decimalPlaces digits
        this.pattern = Pattern.compile("[0-9]{0," + (maxDigits - 1) + "}+((\\.[0-9]{0," + decimalPlaces + "})?)||(\\.)?");
        this.siteId = siteId;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only insertion is modeled: the whole source goes in at dstart, and the dest range dstart
        // to dend is left in place.
        String result = new StringBuilder(dest).insert(dstart, source, 0, source.length()).toString();
        if (!this.pattern.matcher(result).matches()) {
            // Without a site id there is no second check, and the edit is dropped.
            if (this.siteId == null) {
                return "";
            }
            Currency currency = CurrencyRegistry.getCurrency(this.siteId);
            if (!this.pattern.matcher(result.replaceAll(Pattern.quote(currency.getSymbol()), "").replaceAll(Pattern.quote(String.valueOf(currency.getThousandsSeparator())), "").replaceAll(Pattern.quote(String.valueOf(currency.getDecimalSeparator())), ".")).matches()) {
                return "";
            }
        }
        // Returning null keeps the edit as typed; returning an empty string discards it.
        return null;
    }

    @Override
    public String toString() {
        return "DecimalDigitsInputFilter {mPattern=" + this.pattern + ", siteId='" + this.siteId + "'}";
    }
}
