package com.quanerex.android.commons.core.decorators;

import android.content.Context;

import com.quanerex.android.commons.core.utils.CountryConfigManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Util class to provide DecimalFormat instances, picking the appropriate grouping and
 * decimal separators.
 */
public final class DecimalFormatFactory {
    private DecimalFormatFactory() {
        //no-op
    }

    /**
     * @param decimals The number of decimals to show
     * @param context Context used to look up the country configuration
     * @return The DecimalFormat instance to start formatting
     */
    public static DecimalFormat createFormatter(final int decimals, final Context context) {
        // A fresh symbols object per call, so formatters built for different contexts never share
        // separators.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Both separators come from the site's country configuration, not the device locale, so
        // numbers follow the site.
        decimalFormatSymbols.setDecimalSeparator(CountryConfigManager.getCountryConfig(context).getDecimalSeparator());
        decimalFormatSymbols.setGroupingSeparator(CountryConfigManager.getCountryConfig(context).getGroupingSeparator());

        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Equal minimum and maximum make the output always show exactly this many fractional
        // digits. With decimals 2, 3 becomes 3.00 and 1.005 is rounded to two digits by
        // DecimalFormat's default half-even mode.
        decimalFormat.setMinimumFractionDigits(decimals);
        decimalFormat.setMaximumFractionDigits(decimals);

        return decimalFormat;
    }
}
