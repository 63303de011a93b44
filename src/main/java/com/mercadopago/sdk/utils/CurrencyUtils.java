package com.mercadopago.sdk.utils;

import com.mercadopago.android.point_ui.commons.CurrencyRegistry;
import com.quanerex.android.authentication.Session;
import com.mercadopago.sdk.dto.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The currency of each site and amounts written with it. A currency is found by site id ("MLA")
 * or by its own id ("ARS"); an unknown or null id gives the Argentine peso, so callers always get
 * one.
 */
public final class CurrencyUtils {

    /**
     * The currencies of point_ui's CurrencyRegistry (the one table), by currency id.
     */
    private static final Map<String, Currency> CURRENCIES = new HashMap<>();

    static {
        for (final com.mercadopago.android.point_ui.commons.Currency currency
            : CurrencyRegistry.INSTANCE.getAllCurrencies()) {
            CURRENCIES.put(currency.getId(), new Currency(currency.getId(), currency.getDescription(),
                currency.getSymbol(), currency.getDecimalPlaces(), currency.getDecimalSeparator(),
                currency.getThousandsSeparator()));
        }
    }

    private CurrencyUtils() {
    }

    /**
     * The currency of a site id or currency id, in any case.
     */
    public static Currency getCurrency(final String siteOrCurrencyId) {
        final String id = siteOrCurrencyId == null ? null : siteOrCurrencyId.toUpperCase(Locale.ROOT);
        // The registry answers ARS for a null or unknown id.
        final com.mercadopago.android.point_ui.commons.Currency currency =
            id != null && CurrencyRegistry.INSTANCE.isSupportedSite(id)
                ? CurrencyRegistry.INSTANCE.getBySiteId(id)
                : CurrencyRegistry.INSTANCE.findById(id);
        return CURRENCIES.get(currency.getId());
    }

    /**
     * A format with the site's separators and decimal places and no symbol, e.g. 1234.5 in MLA
     * gives "1.234,50".
     */
    public static DecimalFormat getDecimalFormat(final String siteId) {
        final Currency currency = getCurrency(siteId);
        return decimalFormat(currency, currency.getDecimalPlaces());
    }

    /**
     * The amount with the site's currency symbol and decimal places, e.g. "$ 1.234,50".
     */
    public static String formatAmount(final BigDecimal amount, final String siteId) {
        return formatAmountWithDecimals(amount, siteId, getCurrency(siteId).getDecimalPlaces());
    }

    /**
     * As formatAmount, with the given number of decimal places.
     */
    public static String formatAmountWithDecimals(final BigDecimal amount, final String siteId,
                                                  final int decimals) {
        final Currency currency = getCurrency(siteId);
        return currency.getSymbol() + " " + decimalFormat(currency, decimals).format(amount);
    }

    public static String format(final BigDecimal amount, final String siteId) {
        return formatAmount(amount, siteId);
    }

    public static String format(final BigDecimal amount, final Session session) {
        return formatAmount(amount, session == null ? null : session.getSiteId());
    }

    /**
     * Reads an amount typed with the currency's separators: "1.234,5" in ARS gives 1234.5. Null
     * when the text is empty or not a number.
     */
    public static BigDecimal parseAmount(final String text, final String siteOrCurrencyId) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        final Currency currency = getCurrency(siteOrCurrencyId);
        final String plain = text.trim()
            .replace(currency.getSymbol(), "")
            .replace(String.valueOf(currency.getThousandsSeparator()), "")
            .replace(currency.getDecimalSeparator().charValue(), '.')
            .trim();
        try {
            return new BigDecimal(plain);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static DecimalFormat decimalFormat(final Currency currency, final int decimals) {
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(currency.getDecimalSeparator());
        symbols.setGroupingSeparator(currency.getThousandsSeparator());
        final DecimalFormat format = new DecimalFormat();
        format.setDecimalFormatSymbols(symbols);
        format.setGroupingUsed(true);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        format.setRoundingMode(RoundingMode.DOWN);
        return format;
    }
}
