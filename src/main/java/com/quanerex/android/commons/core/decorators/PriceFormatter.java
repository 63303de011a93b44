package com.quanerex.android.commons.core.decorators;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.core.R;
import com.quanerex.android.commons.core.i18n.model.Currency;
import com.quanerex.android.commons.core.model.Vertical;
import com.quanerex.android.commons.core.utils.CountryConfigManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Static helpers only. Decimal and grouping separators always come from the current country
 * config, never from the device locale.
 */
public final class PriceFormatter {

    private static final String SPACE = " ";

    private PriceFormatter() {
        // Private constructor
    }

    /**
     * Formats a big decimal to a price with his currency, based on the currency decimal places
     *
     * @param amount     price to format ex 25000
     * @param currencyId String currency id ex ARS
     * @param context    context
     * @return price with currency formatted ex $25.000
     */
    public static String format(final BigDecimal amount, final String currencyId, final Context context) {
        final DecimalFormat decimalFormat;
        // Always uses the currency's own decimal places, whatever the vertical, and trims no
        // trailing separator. E.g. 25000 with two places, ',' decimal and '.' grouping gives the
        // symbol plus " 25.000,00".
        final Currency currency = Currency.get(currencyId);
        decimalFormat = getLocatedDecimalFormat(currency.getDecimalPlaces(), context);
        return currency.getSymbol() + SPACE + decimalFormat.format(amount);
    }

    /**
     * Formats a big decimal to a price with his currency
     *
     * @param currencyId currency id
     * @param price      a big decimal
     * @param context    the context
     * @return price with currency formatted ex $25000
     */
    public static String formatPrice(final String currencyId, final BigDecimal price, final String verticalId,
            final Context context) {

        String result;

        // A null price gives the vertical's undefined-price text instead of a number.
        if (price == null) {
            result = getUndefinedPrice(verticalId, context);
        } else {
            final Currency currency = Currency.get(currencyId);
            int currencyDecimalPlaces = currency.getDecimalPlaces();
            // Estate and motors drop decimals, except UNIDAD_DE_FOMENTO, which keeps its decimal
            // places in every vertical. Unknown verticals keep them too.
            int decimalPlaces = !shouldShowDecimalPlaces(verticalId) && currency != Currency.UNIDAD_DE_FOMENTO
                    ? 0 : currencyDecimalPlaces;

            result = currency.getSymbol() + SPACE + getLocatedDecimalFormat(decimalPlaces, context).format(price);
            final char decimalSeparator = CountryConfigManager.getCountryConfig(context).getDecimalSeparator();
            // Drops only the last character, and only when it equals the country's decimal
            // separator.
            if (result.endsWith(String.valueOf(decimalSeparator))) {
                result = result.substring(0, result.length() - 1);
            }
        }

        return result;
    }


    /**
     * Formats a price without currency symbol.
     *
     * @return price formatted ex 25000
     */
    public static String formatPriceWithoutSymbol(final Context context, final String idCurrency,
            final String verticalId, final BigDecimal amount) {

        DecimalFormat decimalFormat;

        final int currencyDecimalPlaces = Currency.get(idCurrency).getDecimalPlaces();
        // && binds before ||, so this reads (estate and not UNIDAD_DE_FOMENTO) or motors. Motors
        // therefore drops decimals even for UNIDAD_DE_FOMENTO, unlike formatPrice.
        decimalFormat = getLocatedDecimalFormat(
                Vertical.get(verticalId) == Vertical.VERTICAL_TYPE_ESTATE
                        && Currency.get(idCurrency) != Currency.UNIDAD_DE_FOMENTO
                        || Vertical.get(verticalId) == Vertical.VERTICAL_TYPE_MOTORS ? 0 : currencyDecimalPlaces,
                context);

        // There is no null check here, unlike formatPrice. DecimalFormat rejects a null amount
        // with IllegalArgumentException.
        String result = decimalFormat.format(amount);

        final char decimalSeparator = CountryConfigManager.getCountryConfig(context).getDecimalSeparator();
        if (result.endsWith(String.valueOf(decimalSeparator))) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    @NonNull
    private static DecimalFormat getLocatedDecimalFormat(final int decimalPlaces, final Context context) {
        // Equal minimum and maximum fraction digits force exactly decimalPlaces digits, padding
        // with zeros or rounding half-even. With ',' decimal and '.' grouping, 1234.5 gives
        // "1.234,50" at two places and "1.234" at zero places.
        final DecimalFormat decimalFormat = new DecimalFormat();
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        // Only the two separators are replaced. Other symbols, such as the minus sign, still
        // follow the device's default locale.
        symbols.setDecimalSeparator(CountryConfigManager.getCountryConfig(context).getDecimalSeparator());
        symbols.setGroupingSeparator(CountryConfigManager.getCountryConfig(context).getGroupingSeparator());
        decimalFormat.setDecimalFormatSymbols(symbols);
        decimalFormat.setMinimumFractionDigits(decimalPlaces);
        decimalFormat.setMaximumFractionDigits(decimalPlaces);

        return decimalFormat;
    }

    /**
     * Returns the string to be used when the price is undefined
     *
     * @param verticalId - Motors has a different message
     * @return - the parsed string
     */
    public static String getUndefinedPrice(final String verticalId, final Context context) {
        // Only motors gets its own text. Every other id, including null or unknown ones, gets the
        // generic text.
        if (Vertical.get(verticalId) == Vertical.VERTICAL_TYPE_MOTORS) {
            return getUndefinedPriceForMotorItem(context);
        }
        return context.getResources().getString(R.string.commons_core_item_list_price_not_defined);
    }

    public static String getUndefinedPriceForMotorItem(final Context context) {
        return context.getResources().
                getString(R.string.commons_core_item_list_price_not_defined_motors);
    }

    /**
     * Unknown or null vertical ids count as showing decimals.
     */
    private static boolean shouldShowDecimalPlaces(final String verticalId) {

        return (Vertical.get(verticalId) != Vertical.VERTICAL_TYPE_ESTATE
                    && Vertical.get(verticalId) != Vertical.VERTICAL_TYPE_MOTORS);
    }
}
