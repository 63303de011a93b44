/*
 * Static helpers that color and fill TextViews from an amount's concept or a named color, and that
 * turn a float into text using the separators and symbol of the active session's site currency.
 * The TextView helpers read resource colors through the view's own Context. The string helpers
 * look up the currency on every call, so an active session must exist before they run. The String
 * overload parses its input first and then goes down the float path.
 */
package com.mercadopago.commons.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.R;
import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.sdk.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountFormatUtils {
    /**
     * Concept values matched by the switch statements; matching is exact and case-sensitive, so
     * any other string falls to the grey default branch.
     */
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";
    /**
     * Color names accepted by formatTextColor; anything else, including null or empty, gets the
     * grey20 default.
     */
    private static final String GREEN = "green";
    private static final String RED = "red";
    private static final String GRAY = "gray";

    private AmountFormatUtils(){
        throw new AssertionError("Utils classes can not be instantiate");
    }

    public static void formatAmount(final Formatted amount, final TextView view){
        Context context = view.getContext();
        // A null amount and a null concept both get mid-grey. Text is written only when the amount
        // object exists, so a null amount leaves the view's previous text in place.
        if (amount == null || amount.concept == null){
            view.setTextColor(ContextCompat.getColor(context, R.color.design_mp_mid_grey));
            if (amount != null){
                view.setText(StringUtils.toSafeString(amount.amount));
            }
        } else {
            // Switching on a null String throws NullPointerException, which is why a null concept
            // is handled in the branch above.
            switch (amount.concept){
                case POSITIVE:
                    view.setTextColor(ContextCompat.getColor(context, R.color.design_ok_green));
                    view.setText(String.format("+ %s", ""));
                    break;
                case NEGATIVE:
                    view.setTextColor(ContextCompat.getColor(context, R.color.design_failure_red));
                    view.setText(String.format("- %s", ""));
                    break;
                default:
                    view.setTextColor(ContextCompat.getColor(context, R.color.design_mp_mid_grey));
                    view.setText("");
                    break;
            }
        }
    }

    public static void formatColorOnlySymbol(final Formatted amount, final TextView view){
        Context context = view.getContext();
        // Same null handling as formatAmount, except the raw amount text is set without
        // conversion.
        if (amount == null || amount.concept == null){
            view.setTextColor(ContextCompat.getColor(context, R.color.design_mp_mid_grey));
            if (amount != null){
                view.setText(amount.amount);
            }
        } else {
            String content = "";
            switch (amount.concept){
                case POSITIVE:
                    // The sign goes in a font tag whose color attribute is the decimal int
                    // returned by ContextCompat.getColor.
                    content = "<font color='" + ContextCompat.getColor(context, R.color.design_mint)+"'>+</font>";
                    break;
                case NEGATIVE:
                    content = "<font color='" + ContextCompat.getColor(context, R.color.design_coral_pink)+"'>-</font>";
                    break;
                // An unknown concept adds no sign and only sets the view's text color; the amount
                // is still appended below.
                default:
                    view.setTextColor(ContextCompat.getColor(context, R.color.design_mp_mid_grey));
                    break;
            }
            // This runs for every concept, so POSITIVE with amount "10" builds the plus tag, then
            // a space, then 10 inside a black font tag.
            content += " <font color='black'>" + amount.amount + "</font>";
            view.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
        }
    }

    public static void formatTextColor(final String amount, final String color, final TextView view) {
        Context context = view.getContext();
        // Turning null into the empty string keeps the switch from throwing and sends it to the
        // default branch.
        String colorAux = StringUtils.isEmpty(color)? "" : color;

        switch (colorAux){
            case GREEN:
                view.setTextColor(ContextCompat.getColor(context, R.color.design_mint));
                break;
            case RED:
                view.setTextColor(ContextCompat.getColor(context, R.color.design_coral_pink));
                break;
            case GRAY:
                view.setTextColor(ContextCompat.getColor(context, R.color.design_mp_mid_grey));
                break;
            default:
                view.setTextColor(ContextCompat.getColor(context, R.color.design_mp_grey20));
                break;
        }
        // The amount is parsed as HTML, so any tags it contains are rendered rather than shown as
        // text.
        view.setText(Html.fromHtml(StringUtils.toSafeString(amount)), TextView.BufferType.SPANNABLE);
    }

    /**
     * Defaults to no currency symbol.
     */
    public static String getFormattedAmount(final float amount) {
        return getFormattedAmount(amount, false);
    }

    public static String getFormattedAmount(final float amount, final boolean withSymbol) {
        // If getActiveSession returns null, the getSiteId call throws NullPointerException.
        final Currency currency = AmountFormatter.getCurrency(AuthenticationManager.getInstance().getActiveSession().getSiteId());
        // The default locale's symbols are the base; only the decimal and grouping separators are
        // replaced with the currency's.
        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
        decimalFormatSymbols.setDecimalSeparator(currency.getDecimalSeparator());
        decimalFormatSymbols.setGroupingSeparator(currency.getThousandsSeparator());

        final DecimalFormat numberFormat;
        // Whole values use a pattern with no decimals and others use exactly two. For example,
        // 7.0f gives 7, and 12.5f (remainder 0.5) gives 12 and 50 joined by the currency's decimal
        // separator.
        if (amount % 1 == 0) {
            numberFormat = new DecimalFormat("##", decimalFormatSymbols);
        } else {
            numberFormat = new DecimalFormat("0.00", decimalFormatSymbols);
        }
        numberFormat.setGroupingUsed(true);
        // With the symbol, a single space separates it from the number.
        return withSymbol ? currency.getSymbol()  + " " + numberFormat.format(amount) : numberFormat.format(amount);
    }

    /**
     * Float.valueOf throws NumberFormatException on non-numeric text and NullPointerException on
     * null, before any currency lookup happens.
     */
    public static String getFormattedAmount(final String amount, final boolean withSymbol) throws NumberFormatException {
        return getFormattedAmount(Float.valueOf(amount), withSymbol);
    }
}
