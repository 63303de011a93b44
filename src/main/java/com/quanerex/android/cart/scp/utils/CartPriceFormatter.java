/*
 * Builds styled price text for the cart. formatPrice and formatPriceOrFree both lead into
 * formatAmount, which formats a BigDecimal using the number rules of CountryConfigManager's locale
 * and puts the currency symbol and a space in front. In decimal mode the separator is removed and
 * the two cent digits are drawn smaller and raised by TopAlignSuperscriptSpan. formatSuperscript
 * separately parses HTML and shrinks any superscript runs in it.
 */
package com.quanerex.android.cart.scp.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.StringResourceIds;
import com.quanerex.android.cart.manager.model.item.Price;
import com.quanerex.android.commons.core.utils.CountryConfigManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public final class CartPriceFormatter {
    private CartPriceFormatter() {
    }

    /**
     * Null or empty input returns an empty Spannable, which also keeps the null that
     * HtmlUtils.fromHtml returns for empty text away from the builder. Each superscript range in
     * the parsed HTML, for example from a sup tag, gets an extra RelativeSizeSpan at 70% with
     * exactly the same start and end.
     */
    public static Spannable formatSuperscript(String text) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        SpannableStringBuilder res = new SpannableStringBuilder(HtmlUtils.fromHtml(text));

        SuperscriptSpan spans[] = res.getSpans(0, res.length(), SuperscriptSpan.class);

        if (spans != null) {
            for (SuperscriptSpan span : spans) {
                res.setSpan(new RelativeSizeSpan(0.7f), res.getSpanStart(span), res.getSpanEnd(span), Spanned.SPAN_COMPOSING);
            }
        }
        return res;
    }

    /**
     * Generic price format method.
     *
     * @return The price with currency symbol and number separators.
     */
    public static SpannableString formatPrice(Price price, boolean shouldFormatDecimalPrice) {
        if (price == null || price.getAmount() == null || price.getSymbol() == null) {
            return new SpannableString("");
        }
        BigDecimal precio = price.getAmount();
        return formatAmount(price.getSymbol(), precio, shouldFormatDecimalPrice);
    }

    public static SpannableString formatAmount(String currencySymbol, BigDecimal precio, boolean shouldFormatDecimalPrice) {
        // The cast to DecimalFormat lets the code read the locale's decimal separator symbol
        // below; grouping follows the locale.
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getNumberInstance(CountryConfigManager.getLocale());
        SpannableString spannableString;
        // With a locale that uses ',' for grouping and '.' as the decimal separator, 1234.5
        // formats as "1,234.50", so centsIndex is 5 and centsLength is 8 - 5 - 1 = 2. Removing the
        // separator and adding symbol "$" gives "$ 1,23450", and the span covers the last 2
        // characters, "50". Setting exactly two fraction digits makes a separator always present
        // and keeps centsLength at 2.
        if (shouldFormatDecimalPrice) {
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            String stringFormatted = numberFormat.format(precio);
            final String decimalSeparatorString = String.valueOf(numberFormat.getDecimalFormatSymbols().getDecimalSeparator());

            int centsIndex = stringFormatted.indexOf(decimalSeparatorString);
            int centsLength = stringFormatted.length() - centsIndex - 1;

            String priceTextFormatted = currencySymbol + " " + stringFormatted.replace(decimalSeparatorString, "");
            spannableString = new SpannableString(priceTextFormatted);
            TopAlignSuperscriptSpan superscriptSpan = new TopAlignSuperscriptSpan();
            spannableString.setSpan(superscriptSpan, spannableString.length() - centsLength, spannableString.length(), 0);
        } else {
            // Without decimals the amount is cut to an int before formatting, so the fraction is
            // dropped toward zero: 1234.99 prints as "$ 1,234".
            String stringFormatted = numberFormat.format(precio.intValue());
            String priceTextFormatted = currencySymbol + " " + stringFormatted;
            spannableString = new SpannableString(priceTextFormatted);
        }
        return spannableString;
    }

    /**
     * compareTo treats 0, 0.0 and 0.00 alike as zero, unlike equals, so any zero amount shows the
     * localized free-shipping text instead of a price. The price and its amount must be non-null
     * here, because getAmount() is called before formatPrice's own null checks.
     */
    public static Spanned formatPriceOrFree(Price price, boolean shouldFormatDecimalPrice, Resources resources) {
        Spanned formattedText;
        if (price.getAmount().compareTo(BigDecimal.ZERO) == 0) {
            // The color resource is an ARGB int, and substring(2) drops the alpha byte from its
            // hex form, so 0xFF00A650 becomes "ff00a650" and then "00a650". That value is passed
            // with the label as format arguments to the colored-string resource, and the result is
            // parsed as HTML.
            final String colorString = Integer.toHexString(resources.getColor(CartColors.andes_text_color_positive)).substring(2);
            final String freeShipping = resources.getString(StringResourceIds.cart_summary_free_shipping);
            formattedText = HtmlUtils.fromHtml(resources.getString(StringResourceIds.cart_colored_string, colorString, freeShipping));
        } else {
            //Regular price.
            formattedText = formatPrice(price, shouldFormatDecimalPrice);
        }
        return formattedText;
    }

    /**
     * Lint's ParcelCreator check is turned off because SuperscriptSpan is a ParcelableSpan and
     * this subclass declares no CREATOR. The span draws text at 1/1.6 of the surrounding size and
     * raises it toward the top of the full-size digits.
     */
    @SuppressLint("ParcelCreator")
    public static final class TopAlignSuperscriptSpan extends SuperscriptSpan {

        private static final double SHIFT_PERCENTAGE = 0.13;
        private static final float FONT_SCALE = 1.6f;

        public TopAlignSuperscriptSpan() {
            super();
        }

        @Override
        public void updateDrawState(@NotNull TextPaint tp) {
            // The ascent is read before the text shrinks and again after. The added shift works
            // out to 0.87 times (old ascent minus new ascent). With ascent -16 and new ascent -10
            // this is 0.87 × -6 = -5.22, truncated to -5, and a negative shift moves the text up.
            // super is not called, so SuperscriptSpan's own shift is not applied, but any earlier
            // baselineShift is kept and added to.
            float ascent = tp.ascent();
            tp.setTextSize(tp.getTextSize() / FONT_SCALE);
            float newAscent = tp.getFontMetrics().ascent;
            tp.baselineShift = (int) (ascent - ascent * SHIFT_PERCENTAGE - (newAscent - SHIFT_PERCENTAGE * newAscent) + tp.baselineShift);
        }

        @Override
        public void updateMeasureState(@NotNull TextPaint tp) {
            updateDrawState(tp);
        }
    }
}
