/*
 * Displays a money amount built from typed digits across four text views (currency symbol, integer
 * part, decimals and suffix) and keeps the text as large as will fit. Digits are stored in a
 * LinkedList with the newest at the head. getAmountGenerated reads them back in entry order, and
 * setAmount splits that string decimalPlaces characters from the right. Each change to the integer
 * text runs fitTextToWidth through SizeWatcher, and the layout listeners rerun it until it yields
 * a nonzero size. getAmount turns the same digits into a BigDecimal.
 */
package com.mercadopago.payment.flow.fcu.core.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.utils.AndesColorUtils;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.StyleableRes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;

public class AmountEditText extends LinearLayout {
    public AndesTextView currencySymbolText;
    public AndesTextView decimalText;
    public AndesTextView integerText;
    public AndesTextView suffixText;
    /**
     * Chooses the typeface pair: a THIN integer with LIGHT for the others when true, LIGHT with
     * REGULAR otherwise. It is read only when fonts are next applied.
     */
    public boolean calculatorMode = true;
    /**
     * Holds the digits as Integers. push puts each new one at the head, so descendingIterator
     * yields them in entry order.
     */
    public LinkedList digits;
    /**
     * Longest digit string that inputDigits accepts; longer input is dropped whole.
     */
    public int maxLength = 8;
    public boolean showDecimalPlaces = true;
    /**
     * Number of trailing digits treated as decimals; it is forced to 0 when decimals are hidden.
     */
    public int decimalPlaces = 2;

    public AmountEditText(Context context) {
        super(context);

        // set default show decimals to true
        initView(context, true);
    }

    /**
     * Splits the raw digit string into integer and decimal parts and renders both. With
     * decimalPlaces 2, "12345" gives 123 and 45, and "5" gives 0 and 05.
     */
    private void setAmount(String stringWholeAmount) {
        String integerValue;
        String decimalsValue;

        if (decimalPlaces == 0) {
            integerValue = stringWholeAmount;

            // With no decimal places the decimal view shows 00, and it is hidden when
            // showDecimalPlaces is false.
            decimalsValue = "00";
        } else {
            if (stringWholeAmount.length() > decimalPlaces) {
                integerValue = stringWholeAmount.substring(0, stringWholeAmount.length() - decimalPlaces);

                decimalsValue = stringWholeAmount.substring(stringWholeAmount.length() - decimalPlaces);
            } else {
                // Not enough digits to fill the decimal places yet
                integerValue = "0";

                decimalsValue = stringWholeAmount;
            }
        }

        final NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumIntegerDigits(2);

        decimalText.setVisibility(showDecimalPlaces ? VISIBLE : GONE);

        // Parsing through Integer and formatting with a two-digit minimum pads short decimals, so
        // "5" shows as 05. The default locale's NumberFormat does the formatting.
        decimalText.setText(numberFormat.format(Integer.valueOf(decimalsValue)));

        setTextToIntegerLayoutWithTypeFace(integerValue);
    }

    /**
     * Sets the current mode's fonts on all four views and then the integer text. That text change
     * fires SizeWatcher, which refits the sizes.
     */
    private void setTextToIntegerLayoutWithTypeFace(CharSequence text) {
        Font integerTypeFace;
        Font decimalTypeFace;

        if (calculatorMode) {
            integerTypeFace = Font.THIN;
            decimalTypeFace = Font.LIGHT;
        } else {
            integerTypeFace = Font.LIGHT;
            decimalTypeFace = Font.REGULAR;
        }

        FontHelper.setTypeface(integerText, integerTypeFace);
        FontHelper.setTypeface(decimalText, decimalTypeFace);
        FontHelper.setTypeface(currencySymbolText, decimalTypeFace);
        FontHelper.setTypeface(suffixText, decimalTypeFace);

        integerText.setText(text);
    }

    /**
     * Replaces the whole amount with the digits of the given string and skips any non-numeric
     * characters. A lone "0" on an empty amount, or any string longer than maxLength, is ignored
     * without a redraw, so the previous digits stay. For example, with maxLength 8, "123456789"
     * leaves the stored digits unchanged, and AmountEditTextInput then copies those back into its
     * hidden field.
     */
    public void inputDigits(final String digits) {
        if ((this.digits.isEmpty() && digits.equals("0")) || digits.length() > maxLength) {
            return;
        }

        this.digits.clear();

        for (final char digit : digits.toCharArray()) {
            final String digitStr = String.valueOf(digit);
            // isNumeric checks each character, so stray signs or separators are skipped instead of
            // causing a failure.
            if (org.apache.commons.lang3.StringUtils.isNumeric(digitStr)) {
                this.digits.push(Integer.valueOf(digitStr));
            }
        }

        setAmount(getAmountGenerated());
    }

    /**
     * Empties the digits. getAmountGenerated then returns "0", so the display shows 0 and 00.
     */
    public void clearAmount() {
        digits.clear();

        setAmount(getAmountGenerated());
    }

    /**
     * Inflates the child views into this layout. It must run before any other method, since they
     * all use these views and the digits list. The showDecimalPlaces argument only decides whether
     * a RootLayoutListener is added to the activity content view; it does not change the field of
     * that name.
     */
    public void initView(Context context, boolean showDecimalPlaces) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(LayoutRes.view_component_amount_edit_text, this);

        digits = new LinkedList();

        currencySymbolText = findViewById(FcuViewIds.currency_symbol);
        integerText = findViewById(FcuViewIds.amount_integer);
        decimalText = findViewById(FcuViewIds.amount_decimal);
        suffixText = findViewById(FcuViewIds.amount_suffix);

        // Each integer text change refits the sizes through fitTextToWidth.
        integerText.addTextChangedListener(new SizeWatcher());

        decimalText.setText("00");

        setTextToIntegerLayoutWithTypeFace("0");

        // The view has no width during early layouts, so AmountLayoutListener keeps retrying the
        // fit until one succeeds.
        getViewTreeObserver().addOnGlobalLayoutListener(new AmountLayoutListener(this));

        // Only an Activity context gives access to the content root. Its listener refits once the
        // visible frame has shrunk by at least 148dp.
        if (showDecimalPlaces && context instanceof Activity) {
            final View rootView = ((Activity) context).findViewById(android.R.id.content);

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RootLayoutListener(this, rootView));
        }
    }

    /**
     * Binary-searches for a text size at which the symbol, integer, decimals and suffix together
     * span the width left by the integer view's margins. The side texts use half the integer size.
     * The search runs from 0 to 70% of this view's height, moving a bound 0.5 past the midpoint
     * each round. It stops when the measured width is within 0.01 of the target or the bounds
     * cross. When the result is zero, as before the first layout, it returns false without
     * changing anything; otherwise it applies sizes and margins and returns true.
     */
    public boolean fitTextToWidth() {
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        final float minTextSize = 0F;

        // step used to narrow the search range
        final float spacingMult = 0.5F;

        // sum of margins extra space surrounding the text
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) integerText.getLayoutParams();

        float marginSum = (params.leftMargin + params.rightMargin);

        float targetWidth = getWidth() - marginSum;
        // Caps the integer size at 70% of the height; for a 200px view the search runs between 0
        // and 140.
        float targetHeight = getHeight() - getHeight() * 0.3F;

        float sizeLow = minTextSize;
        float sizeHigh = targetHeight;
        float sizeTest = 0F;

        Paint symbolPaint = currencySymbolText.getPaint();
        Paint integerPaint = integerText.getPaint();
        Paint decimalPaint = decimalText.getPaint();
        Paint suffixPaint = suffixText.getPaint();

        boolean done = false;

        while (!done) {
            // start out at the middle of the range and narrow down
            sizeTest = (sizeLow + sizeHigh) / 2;

            // now set the paint per the test data
            symbolPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sizeTest / 2, metrics));
            integerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sizeTest, metrics));
            decimalPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sizeTest / 2, metrics));
            suffixPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sizeTest / 2, metrics));

            // figure out how much space the width and spacings take up
            float totalWidth = symbolPaint.measureText(currencySymbolText.getText().toString());
            totalWidth += integerPaint.measureText(integerText.getText().toString());
            totalWidth += decimalPaint.measureText(decimalText.getText().toString());
            // The suffix is measured with the symbol paint, which has been set to the same half
            // size.
            totalWidth += symbolPaint.measureText(suffixText.getText().toString());

            // stop once the width matches or the range is exhausted
            if (Math.abs(totalWidth - targetWidth) < 0.01F || sizeHigh <= sizeLow) {
                done = true;
            } else {
                if (totalWidth < targetWidth) {
                    // text fits, try a bigger size
                    sizeLow = sizeTest + spacingMult;
                } else {
                    // text is too wide, try a smaller size
                    sizeHigh = sizeTest - spacingMult;
                }
            }
        }

        // Ensure that we always get shorter
        float finalSize = sizeTest * 0.9f;

        // If view was out of stage on start finalSize could be zero
        if (finalSize == 0) return false;

        // Uses the same font choice as setTextToIntegerLayoutWithTypeFace, reapplied so the fitted
        // views match the current mode.
        Font integerTypeFace;
        Font decimalTypeFace;

        if (calculatorMode) {
            integerTypeFace = Font.THIN;
            decimalTypeFace = Font.LIGHT;
        } else {
            integerTypeFace = Font.LIGHT;
            decimalTypeFace = Font.REGULAR;
        }

        FontHelper.setTypeface(currencySymbolText, decimalTypeFace);
        FontHelper.setTypeface(integerText, integerTypeFace);
        FontHelper.setTypeface(decimalText, decimalTypeFace);
        FontHelper.setTypeface(suffixText, decimalTypeFace);

        // Applies the result. With finalSize 90, the integer text is 90px and the symbol, decimals
        // and suffix are 45px. Their bottom margins are 14px (0.15875 × 90 = 14.29, truncated) and
        // the top padding is 4px.
        integerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);

        final LinearLayout.LayoutParams symbolParams = (LinearLayout.LayoutParams) currencySymbolText.getLayoutParams();

        currencySymbolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize / 2);

        final float bottomMargin = 0.15875F * finalSize;

        symbolParams.bottomMargin = Float.valueOf(bottomMargin).intValue();

        currencySymbolText.setLayoutParams(symbolParams);

        params = (LinearLayout.LayoutParams) integerText.getLayoutParams();

        // Makes the side margins equal; the next fit reads its margin sum from these params.
        params.leftMargin = params.rightMargin;

        integerText.setLayoutParams(params);

        decimalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize / 2);

        params = (LinearLayout.LayoutParams) decimalText.getLayoutParams();

        params.bottomMargin = Float.valueOf(bottomMargin).intValue();

        decimalText.setLayoutParams(params);

        suffixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize / 2);

        // the suffix shares the currency symbol's layout params
        suffixText.setLayoutParams(symbolParams);

        setPadding(0, Float.valueOf(finalSize / 20).intValue(), 0, 0);

        return true;
    }

    /**
     * Builds the number from the digits in entry order, first padding with leading zeros to three
     * characters so that, with two decimal places, a digit always comes before the point. With
     * decimalPlaces 2, "5" becomes 005 and then 0.05, and "12345" becomes 123.45. With 0 places,
     * "5" gives 5. Empty digits return zero.
     */
    public BigDecimal getAmount() {
        if (digits.isEmpty()) {
            return BigDecimal.ZERO;
        }

        final Iterator it = digits.descendingIterator();
        final StringBuilder stringBuilder = new StringBuilder();

        while (it.hasNext()) {
            stringBuilder.append(it.next());
        }

        while (stringBuilder.length() < 3) {
            stringBuilder.insert(0, '0');
        }

        if (decimalPlaces > 0) {
            stringBuilder.insert(stringBuilder.length() - decimalPlaces, '.');
        }

        return new BigDecimal(stringBuilder.toString());
    }

    /**
     * Returns the digits in entry order with no separator, or "0" when there are none. setAmount
     * splits this string, and AmountEditTextInput writes it back into its hidden field.
     */
    public String getAmountGenerated() {
        if (digits != null && !digits.isEmpty()) {
            final StringBuilder stringBuilder = new StringBuilder();

            final Iterator it = digits.descendingIterator();

            while (it.hasNext()) {
                stringBuilder.append(it.next());
            }

            return stringBuilder.toString();
        } else {
            return "0";
        }
    }

    /**
     * Only stores the mode; fonts change at the next redraw or fit.
     */
    public void setCalculator(boolean calculator) {
        calculatorMode = calculator;
    }

    /**
     * @deprecated Deprecate
     */
    @kotlin.Deprecated(message = "Deprecate")
    public void setCompleteAmount(String amountVal) {
        // Text that cannot be parsed falls back to zero, which clears the display, instead of
        // throwing.
        BigDecimal amount = BigDecimal.ZERO;

        try {
            amount = new BigDecimal(amountVal);
        } catch (Exception e) {
        }

        setCompleteAmount(amount);
    }

    public void setCurrencySymbol(CharSequence symbol) {
        currencySymbolText.setText(symbol);

        // isBlank hides the symbol view for null, empty or whitespace-only text, so it takes no
        // room in the layout.
        currencySymbolText.setVisibility(
                org.apache.commons.lang3.StringUtils.isBlank(symbol) ? GONE : VISIBLE);
    }

    /**
     * Ignored while decimals are hidden, so after setShowDecimalPlaces(false) decimalPlaces stays
     * 0. Calling setShowDecimalPlaces(true) later does not restore an earlier count.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        if (showDecimalPlaces) {
            this.decimalPlaces = decimalPlaces;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        int textColor;

        // Colors come from the theme's text attributes, the disabled color when off and the
        // primary color when on, and are applied to all four views.
        if (!enabled) {
            textColor = AndesColorUtils.getColorFromAttr(getContext(),
                    com.quanerex.android.andesui.R.attr.andesColorTextDisabled);

        } else {
            textColor = AndesColorUtils.getColorFromAttr(getContext(),
                    com.quanerex.android.andesui.R.attr.andesColorTextPrimary);
        }

        setTextColor(textColor);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Takes effect at the next redraw; hiding decimals also makes every digit count as whole
     * units.
     */
    public void setShowDecimalPlaces(boolean showDecimalPlaces) {
        this.showDecimalPlaces = showDecimalPlaces;

        if (!showDecimalPlaces) {
            decimalPlaces = 0;
        }
    }

    public void setTextColor(@ColorInt int color) {
        currencySymbolText.setTextColor(color);
        integerText.setTextColor(color);
        decimalText.setTextColor(color);
        suffixText.setTextColor(color);
    }

    /**
     * Loads a BigDecimal as digits. It rounds half-up to two decimals, trims the string to
     * decimalPlaces characters after the point, then pushes each digit and drops everything else.
     * With decimalPlaces 2, 12.345 becomes "12.35", giving digits 1235 shown as 12 and 35. With 0
     * places the cut leaves "12.", which gives 12.
     */
    public void setCompleteAmount(BigDecimal amount) {
        digits.clear();

        String stringWholeAmount = amount.setScale(2, RoundingMode.HALF_UP).toString();
        int i = stringWholeAmount.lastIndexOf('.');

        if (i > 0) {
            int lastIndex = i + decimalPlaces;

            if (lastIndex > stringWholeAmount.length()) {
                lastIndex = stringWholeAmount.length();
            }

            stringWholeAmount = stringWholeAmount.substring(0, lastIndex + 1);
        }

        // The point, and any sign, fail Integer.valueOf and are skipped by the empty catch.
        for (i = 0; i < stringWholeAmount.length(); ++i) {
            try {
                digits.push(Integer.valueOf(stringWholeAmount.substring(i, i + 1)));
            } catch (NumberFormatException e) {
            }
        }

        setAmount(getAmountGenerated());
    }

    /**
     * Refits the sizes after each integer text change. The result flag is ignored here, since the
     * layout listeners retry when a fit fails.
     */
    public final class SizeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            fitTextToWidth();
        }

        @Override
        public String toString() {
            return "SizeWatcher{}";
        }
    }

    /**
     * Reads the first attribute set from the AmountEditText styleable as the showDecimalPlaces
     * flag for initView, defaulting to true when none is set. The TypedArray is recycled
     * afterwards.
     */
    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.AmountEditText);

        if (a.getIndexCount() == 0) {
            // DEFAULT VALUES
            initView(context, true);
        } else {
            initView(context, a.getBoolean(a.getIndex(0), true));
        }

        a.recycle();
    }
}
