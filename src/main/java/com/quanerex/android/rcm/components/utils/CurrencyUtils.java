package com.quanerex.android.rcm.components.utils;

import java.util.regex.Pattern;

public class CurrencyUtils {

    public static String currencySymbol = "$";
    public static String currencyFormat = "%(,.2f";
    public static String fallbackFormat;

    /**
     * Formats the price with the currency format and sets the cents as super index.
     *
     * @param price the price to format.
     * @return the formatted price.
     */
    public static String formatPrice(double price) {
        // Uses the default locale: 1234.5 gives "1,234.50", which becomes
        // "1,234<small><sup>50</sup></small>"; 10.0 gives "10.00", which becomes "10".
        String val = String.format(currencyFormat, price);
        // for 10.00
        try {
            // The dot case is tried first, and a comma-decimal result such as "1.234,50" falls to
            // the second pattern. Negatives print as "(10.00)", match neither pattern and are
            // returned unchanged.
            if (Pattern.matches("^.+?\\.\\d{0,2}$", val)) {
                return getFormattedCurrency(val, ".");
            } else if (Pattern.matches("^.+?,\\d{0,2}$", val)) {
                return getFormattedCurrency(val, ",");
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return val;
    }

    /**
     * Formats the price elimination the cents which are 00, or adds the decimals in minor size
     * in super sub script.
     *
     * @param val the price already formatted as text.
     * @param operator can be comma or dot.
     * @return the formatted price.
     */
    private static String getFormattedCurrency(String val, String operator) {
        // The operator is escaped because split takes a regex.
        String[] parts = val.split("\\" + operator);
        if (parts.length > 1) {
            if (parts[1].equals("00")) {
                val = parts[0];
            } else {
                val = parts[0] + "<small><sup>" + parts[1] + "</sup></small>";
            }
        }
        return val;
    }

    @Override
    public String toString() {
        return "CurrencyUtils{" +
                "currencyFormatter='" + currencyFormat + '\'' +
                '}';
    }
}
