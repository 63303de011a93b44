/*
 * Formats money amounts with per-country currency metadata taken from CountryRegistry. A map from
 * country code to currency is built once at class load. The public formatters look the code up in
 * that map and return null when it is absent. Otherwise they pass the currency's separators,
 * decimal places and symbol to formatDecimal, which configures a DecimalFormat that truncates
 * extra digits.
 */
package com.mercadopago.payment.flow.fcu.utils;

import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry;
import com.mercadopago.payment.flow.fcu.core.vo.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CurrencyFormatter2 {

    /**
     * "Static" map that contains currency metadata by country code.
     */
    public static final Map<String, Currency> currencies;

    static {
        final Map<String, Currency> mutableCurrencies = new HashMap<>();
        for (final CountryRegistry.CountryInfo country : CountryRegistry.countries) {
            // Skips the NONE entry; if two countries share a code, the later one in registry order
            // replaces the earlier.
            if (!"NONE".equals(country.code)) {
                mutableCurrencies.put(
                    country.code,
                    country.currency
                );
            }
        }
        // Wrapped read-only so callers of the public map can't change later lookups.
        currencies = Collections.unmodifiableMap(mutableCurrencies);
    }

    private CurrencyFormatter2() {
        throw new AssertionError("Can't instantiate an utility class");
    }

    public static String formatAmount(final String currencyCode, final BigDecimal amount) {
        if (currencies.get(currencyCode) == null) {
            return null;
        }
        // The same value is used as minimum and maximum fraction digits, so the output has exactly
        // that many decimals; for example, with 2 places and a comma separator, 5 renders as 5,00.
        final int digits = currencies.get(currencyCode).getDecimalPlaces();
        final Currency currency = currencies.get(currencyCode);
        if (currency != null) {
            return formatDecimal(
                amount,
                currency.getDecimalSeparator(),
                currency.getThousandsSeparator(),
                digits,
                digits,
                currency.getSymbol(),
                " "
            );
        }
        return null;
    }

    public static String formatDecimal(
        final BigDecimal value,
        final Character decimalSeparator,
        final Character thousandsSeparator,
        final int minimumFractionDigits,
        final int maximumFractionDigits,
        final String symbol,
        final String prefix
    ) {
        final DecimalFormatSymbols currencySymbols = new DecimalFormatSymbols();
        currencySymbols.setDecimalSeparator(decimalSeparator);
        currencySymbols.setGroupingSeparator(thousandsSeparator);
        final DecimalFormat currencyFormatter = new DecimalFormat();
        currencyFormatter.setDecimalFormatSymbols(currencySymbols);
        currencyFormatter.setMinimumFractionDigits(minimumFractionDigits);
        currencyFormatter.setMaximumFractionDigits(maximumFractionDigits);
        // DOWN truncates toward zero instead of rounding: with 2 fraction digits, 10.999 becomes
        // 10.99 and -10.999 becomes -10.99.
        currencyFormatter.setRoundingMode(RoundingMode.DOWN);
        // With a symbol, the result is symbol, then prefix, then number; for example "$" and " "
        // with a '.' separator give "$ 10.99". Otherwise only the number is returned.
        if (StringUtils2.isNotEmpty(symbol)) {
            return new StringBuilder(symbol).append(prefix).append(currencyFormatter.format(value)).toString();
        }
        return currencyFormatter.format(value);
    }

    public static String formatWithoutSymbol(final String currencyCode, final BigDecimal value) {
        final String formatted;
        final Currency currency = currencies.get(currencyCode);
        if (currency != null) {
            // A null symbol and an empty prefix mean nothing is placed before the number.
            formatted = formatDecimal(
                value,
                currency.getDecimalSeparator(),
                currency.getThousandsSeparator(),
                currency.getDecimalPlaces(),
                currency.getDecimalPlaces(),
                null,
                ""
            );
        } else {
            formatted = null;
        }
        return formatted;
    }

    public static String getAmountPlaceholder(final String currencyCode) {
        final Currency currency = currencies.get(currencyCode);
        if (currency == null) {
            return null;
        }
        final String symbol = currency.getSymbol();
        // Unknown codes have already returned null; a known currency without a symbol falls back
        // to a dollar sign.
        if (StringUtils2.isNotEmpty(symbol)) {
            return symbol + " ______";
        }
        return "$ ______";
    }

    public static Currency getCurrency(final String currencyCode) {
        return currencies.get(currencyCode);
    }

    public static String formatAmountTrimmed(
        final BigDecimal amount,
        final String currencyCode,
        final String separation
    ) {
        final String formatted;
        final Currency currency = currencies.get(currencyCode);
        if (currency != null) {
            final BigDecimal strippedNumber = amount.stripTrailingZeros();
            // The minimum digit count equals the currency's places only when the amount is nonzero
            // and still has a fraction after trailing zeros are stripped; otherwise it is 0, so
            // whole values print without decimals. With 2 places: 10.50 strips to 10.5 (scale 1)
            // and prints 10,50; 10.00 strips to 1E+1 (scale -1) and prints 10; 0.00 fails the
            // signum test and prints 0.
            final int digits = (amount.signum() != 0
                    && amount.scale() > 0
                    && strippedNumber.scale() > 0)
                ? currency.getDecimalPlaces()
                : 0;
            formatted = formatDecimal(
                amount,
                currency.getDecimalSeparator(),
                currency.getThousandsSeparator(),
                digits,
                currency.getDecimalPlaces(),
                currency.getSymbol(),
                separation
            );
        } else {
            formatted = null;
        }
        return formatted;
    }
}
