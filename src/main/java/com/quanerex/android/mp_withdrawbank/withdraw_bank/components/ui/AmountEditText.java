/*
 * Shows a money amount as four text views (currency symbol, integer part, decimal part, suffix)
 * and keeps the entered digits in a list. The amount methods rebuild a digit string from that
 * list, and setAmount splits it into integer and decimal text. Setting the integer text fires
 * SizeWatcher, which reruns resizeToFit. resizeToFit binary-searches for a text size at which the
 * whole amount fills the width. A layout listener also retries it, and so does a keyboard listener
 * when the context is an Activity and simpleLine is set, until it yields a non-zero size.
 * getAmount turns the same digits into a BigDecimal, with the decimal point placed decimalPlaces
 * from the right.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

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
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.font.Font;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;

public class AmountEditText extends LinearLayout {

    public static final int KEYBOARD_HEIGHT_DP = 100 + 48; // minimum shrink of the visible frame, in dp, taken as an open keyboard

    public TextView currencySymbolView;
    public TextView integerView;
    public TextView decimalView;
    public TextView suffixView;

    /**
     * Entered digits as Integers. push adds at the head, so the newest digit is first, and
     * descendingIterator reads them back in typed order.
     */
    public LinkedList digits;
    /**
     * Selects the font pair: THIN integer with LIGHT for the others when true, otherwise LIGHT
     * with REGULAR.
     */
    public boolean calculator = true;

    /**
     * Longest string replaceAmount accepts; longer input leaves the shown amount unchanged.
     */
    public int maxLength = 8;
    /**
     * How many trailing digits are shown and valued as decimals.
     */
    public int decimalPlaces = 2;
    public final char decimalSeparator = '.';

    public AmountEditText(@NonNull final Context context) {
        super(context);
        init(context, true);
    }

    /**
     * Reads only the first attribute found in the styleable as the simpleLine flag; with no
     * attributes set, the flag defaults to true.
     */
    public AmountEditText(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mp_withdrawbank_withdraw_bank_AmountEditText);

        if (typedArray.getIndexCount() == 0) {
            init(context, true);
        } else {
            final int index = typedArray.getIndex(0);
            final boolean value = typedArray.getBoolean(index, true);

            init(context, value);
        }

        typedArray.recycle();
    }

    /**
     * Splits the digit string so its last decimalPlaces characters become the decimal text, e.g.
     * "12345" with 2 places shows "123" and "45". A string no longer than decimalPlaces shows
     * integer "0", so "5" gives "0" and "05".
     */
    private void setAmount(@NonNull final String currentAmount) {
        String integerAmount;
        String decimalAmount;

        // With no decimal places, the whole string is the integer part and the decimal view shows
        // "00".
        if (decimalPlaces == 0) {
            integerAmount = currentAmount;
            decimalAmount = "00";
        } else {
            if (currentAmount.length() > decimalPlaces) {
                integerAmount = currentAmount.substring(0, currentAmount.length() - decimalPlaces);
                decimalAmount = currentAmount.substring(currentAmount.length() - decimalPlaces, currentAmount.length());
            } else {
                integerAmount = "0";
                decimalAmount = currentAmount;
            }
        }

        // The decimal part is parsed as an int and formatted in the default locale to at least two
        // digits, so "5" shows as "05".
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumIntegerDigits(2);
        decimalView.setText(format.format(Integer.valueOf(decimalAmount)));
        setTextToIntegerLayoutWithTypeFace(integerAmount);
    }

    private void setTextToIntegerLayoutWithTypeFace(@NonNull final CharSequence textValue) {
        Font typeFacePrimary;
            Font typeFaceSecondary;

            if (calculator) {
                typeFacePrimary = Font.THIN;
                typeFaceSecondary = Font.LIGHT;
            } else {
                typeFacePrimary = Font.LIGHT;
                typeFaceSecondary = Font.REGULAR;
            }

            // The integer view gets the primary font; the other three views get the secondary one.
            com.quanerex.android.andesui.font.a.b(integerView, typeFacePrimary);
            com.quanerex.android.andesui.font.a.b(decimalView, typeFaceSecondary);
            com.quanerex.android.andesui.font.a.b(currencySymbolView, typeFaceSecondary);
            com.quanerex.android.andesui.font.a.b(suffixView, typeFaceSecondary);

            // Setting the text triggers SizeWatcher, so each new integer part reruns resizeToFit.
            integerView.setText(textValue);
    }

    /**
     * Rebuilds the digit list from a string, keeping only numeric characters. Nothing happens when
     * the list is empty and the string is "0", so a lone zero never starts an amount. Nothing
     * happens either when the string is longer than maxLength.
     */
    public final void replaceAmount(String currentAmount) {
        if ((!digits.isEmpty() || !currentAmount.equals("0")) && currentAmount.length() <= maxLength) {
            digits.clear();
            for (final char c : currentAmount.toCharArray()) {
                String value = String.valueOf(c);
                if (org.apache.commons.lang3.StringUtils.isNumeric(value)) {
                    digits.push(Integer.valueOf(value));
                }
            }
            // The parameter is reused for the string rebuilt from the list, which no longer holds
            // any non-numeric characters.
            currentAmount = getAmountGenerated();
            setAmount(currentAmount);
        }
    }

    public final void clearAmount() {
        digits.clear();
        setAmount(getAmountGenerated());
    }

    /**
     * Must run before any other member is used: it inflates the four views and creates the digit
     * list that every amount method reads.
     */
    public final void init(@NonNull final Context context, final boolean simpleLine) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mp_withdrawbank_withdraw_bank_withdraw_bank_view_component_amount_edit_text, this);

        digits = new LinkedList();

        currencySymbolView = findViewById(R.id.currency_symbol);
        integerView = findViewById(R.id.amount_integer);
        decimalView = findViewById(R.id.amount_decimal);
        suffixView = findViewById(R.id.amount_suffix);

        // The watcher is attached before the first text is set, so the initial "0" already
        // triggers a resize attempt.
        integerView.addTextChangedListener(new SizeWatcher());
        decimalView.setText("00");

        setTextToIntegerLayoutWithTypeFace("0");

        // Retries resizeToFit on each layout until it returns true.
        getViewTreeObserver().addOnGlobalLayoutListener(new ResizeOnLayoutListener(this));

        // The keyboard listener needs an Activity's content view, so it is only added for an
        // Activity context.
        if (simpleLine && context instanceof Activity) {
            View contentView = ((Activity) context).findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, contentView));
        }
    }

    /**
     * Returns false when the fitted size comes out zero. Before layout, for example, the height is
     * 0, so the upper bound is 0, the loop stops at once because upper <= lower, and size stays 0.
     * Both listeners stay registered until this returns true.
     */
    public final boolean resizeToFit() {
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) integerView.getLayoutParams();
        final float horizontalMargins = params.leftMargin + params.rightMargin;
        final float layoutWidth = (float) getWidth() - horizontalMargins;
        float upperSize = (float) getHeight() - ((float) getHeight() * 0.3F); // get 70% of layout height

        float lowerSize = 0;
        // Each miss moves a bound half a pixel past the midpoint, so the loop ends once the bounds
        // cross, even with no exact width match. E.g. a 200 px tall view starts with bounds 0 and
        // 140 and tries 70; if the text is too wide, the upper bound becomes 69.5 and the next try
        // is 34.75.
        float size = upperSize / 2.0F;
        boolean sizeFound = false;

        final Paint currencySymbolPaint = currencySymbolView.getPaint();
        final Paint integerPaint = integerView.getPaint();
        final Paint decimalPaint = decimalView.getPaint();
        final Paint suffixPaint = suffixView.getPaint();

        // Binary search for the integer text size whose total width matches the layout width;
        // the other texts are measured at half that size
        while (!sizeFound) {
            final float halfSize = size / 2.0F;
            // Sizes are already in pixels, so applyDimension with COMPLEX_UNIT_PX returns each
            // value unchanged.
            currencySymbolPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, halfSize, displayMetrics));
            integerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));
            decimalPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, halfSize, displayMetrics));
            suffixPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, halfSize, displayMetrics));

            // Total width of all four texts. The suffix is measured with the currency symbol's
            // paint, which is set to the same half size.
            final float textWidth = currencySymbolPaint.measureText(currencySymbolView.getText().toString())
                    + integerPaint.measureText(integerView.getText().toString())
                    + decimalPaint.measureText(decimalView.getText().toString())
                    + currencySymbolPaint.measureText(suffixView.getText().toString());

            // Stops when the width is within 0.01 px of the available width, or once the bounds
            // meet or cross.
            if (Math.abs(textWidth - layoutWidth) < 0.01F || upperSize <= lowerSize) {
                sizeFound = true;
            } else {
                if (textWidth < layoutWidth) {
                    lowerSize = size + 0.5F;
                } else {
                    upperSize = size - 0.5F;
                }

                size = ((upperSize + lowerSize) / 2.0F);
            }
        }

        // Leaves 10% of the found size as room, e.g. 60 becomes 54.
        size *= 0.9F; //margin method
        if (size == 0) {
            return false;
        }

        Font typeFacePrimary;
        Font typeFaceSecondary;

        if (calculator) {
            typeFacePrimary = Font.THIN;
            typeFaceSecondary = Font.LIGHT;
        } else {
            typeFacePrimary = Font.LIGHT;
            typeFaceSecondary = Font.REGULAR;
        }

        com.quanerex.android.andesui.font.a.b(currencySymbolView, typeFaceSecondary);
        com.quanerex.android.andesui.font.a.b(integerView, typeFacePrimary);
        com.quanerex.android.andesui.font.a.b(decimalView, typeFaceSecondary);
        com.quanerex.android.andesui.font.a.b(suffixView, typeFaceSecondary);

        integerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        LinearLayout.LayoutParams currencySymbolParams = (LinearLayout.LayoutParams) currencySymbolView.getLayoutParams();

        currencySymbolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (size / 2));
        // The currency symbol and decimal part are raised by about 16% of the integer size, e.g.
        // 100 px gives a bottom margin of 15 px after truncation.
        currencySymbolParams.bottomMargin = Float.valueOf(size * 0.15875F).intValue();
        currencySymbolView.setLayoutParams(currencySymbolParams);

        // Sets the integer view's left margin equal to its right margin, on the same params object
        // that was read for the width above.
        params.leftMargin = params.rightMargin;
        integerView.setLayoutParams(params);

        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (size / 2));
        LinearLayout.LayoutParams decimalViewParams = (LinearLayout.LayoutParams) decimalView.getLayoutParams();
        decimalViewParams.bottomMargin = Float.valueOf(size * 0.15875F).intValue();
        decimalView.setLayoutParams(decimalViewParams);

        suffixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (size / 2));

        // The suffix receives the currency symbol's params object, so it shares that bottom
        // margin.
        suffixView.setLayoutParams(currencySymbolParams);

        // Top padding is a twentieth of the size, e.g. 5 px for 100 px.
        setPadding(0, Float.valueOf(size / 20).intValue(), 0, 0);

        return true;
    }

    /**
     * Joins the digits, left-pads them with zeros to three characters and inserts a point
     * decimalPlaces from the right. E.g. digit 5 with 2 places becomes "005" and then "0.05", and
     * 12345 becomes "123.45". The string is parsed as a double; an empty list gives zero.
     */
    @NonNull
    public BigDecimal getAmount() {
        if (digits.isEmpty()) {
            return BigDecimal.ZERO;
        }

        Iterator<Integer> iterator = digits.descendingIterator();
        StringBuilder result = new StringBuilder();

        while (iterator.hasNext()) {
            result.append(iterator.next());
        }

        while (result.length() < 3) {
            result.insert(0, '0');
        }

        if (decimalPlaces > 0) {
            result.insert(result.length() - decimalPlaces, '.');
        }

        return BigDecimal.valueOf(Double.parseDouble(result.toString()));
    }

    /**
     * Digits joined in typed order with leading zeros kept; an empty or null list gives "0".
     * setAmount splits this string, and the input field is rewritten with it.
     */
    @NonNull
    public String getAmountGenerated() {
        if (digits == null || digits.isEmpty()) {
            return "0";
        }

        StringBuilder amount = new StringBuilder();

        Iterator<Integer> iterator = digits.descendingIterator();

        while (iterator.hasNext()) {
            amount.append(iterator.next());
        }
        return amount.toString();
    }

    /**
     * Hides the suffix view when the label is blank and shows it otherwise; setCurrencySymbol does
     * the same for the symbol.
     */
    public void setAmountSuffix(@NonNull final String valueSuffixLabel) {
        suffixView.setText(valueSuffixLabel);
        suffixView.setVisibility((org.apache.commons.lang3.StringUtils.isBlank(valueSuffixLabel)) ? View.GONE : View.VISIBLE);
    }

    public void setCalculator(final boolean calculator) {
        this.calculator = calculator;
    }

    /**
     * Parses the string as a BigDecimal; any parse failure falls back to zero before the
     * BigDecimal overload runs.
     */
    @Deprecated
    public void setCompleteAmount(@NonNull final String amount) {
        BigDecimal decimalValue = BigDecimal.ZERO;

        try {
            decimalValue = new BigDecimal(amount);
        } catch (final Exception e) {
        }

        setCompleteAmount(decimalValue);
    }

    public void setCurrencySymbol(@NonNull final String currencySymbol) {
        currencySymbolView.setText(currencySymbol);
        currencySymbolView.setVisibility((org.apache.commons.lang3.StringUtils.isBlank(currencySymbol)) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only stored here; it takes effect on the next amount update.
     */
    public void setDecimalPlaces(final int decimalPlacesTemp) {
        decimalPlaces = decimalPlacesTemp;
    }

    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    public void setTextColor(@ColorRes final int colorRes) {
        final int color = ContextCompat.getColor(getContext(), colorRes);

        currencySymbolView.setTextColor(color);
        integerView.setTextColor(color);
        decimalView.setTextColor(color);
        suffixView.setTextColor(color);
    }

    /**
     * Recolours all four texts: the black resource when enabled, grey otherwise.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        setTextColor(enabled ? R.color.ui_components_black_color : R.color.ui_components_grey_color);
    }

    public void setVisibilityDecimalPlace(final int visibility) {
        decimalView.setVisibility(visibility);
    }

    /**
     * Replaces the digit list with the digits of a BigDecimal. The value is rounded half up to two
     * decimals and cut to decimalPlaces after the point, and every non-digit character, such as
     * the point or a minus sign, is skipped.
     */
    public void setCompleteAmount(@NonNull final BigDecimal amount) {
        digits.clear();

        String textAmount = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        int decimalPosition = textAmount.lastIndexOf(decimalSeparator);
        // E.g. 12.345 rounds to "12.35". With 2 places the cut keeps "12.35" and the digits become
        // 1235; with 0 places it keeps "12." and the digits become 12.
        int finalDecimalPosition = decimalPosition + decimalPlaces;

        if (decimalPosition > 0) {
            if (finalDecimalPosition > textAmount.length()) {
                finalDecimalPosition = textAmount.length();
            }
            textAmount = textAmount.substring(0, finalDecimalPosition + 1);
        }

        for (int i = 0; i < textAmount.length(); i++) {
            try {
                digits.push(Integer.parseInt(textAmount.substring(i, i + 1)));
            } catch (final NumberFormatException e) {
            }
        }

        final String amountString = getAmountGenerated();
        setAmount(amountString);
    }

    /**
     * Reruns resizeToFit after every change to the integer view's text; the other two callbacks do
     * nothing.
     */
    public final class SizeWatcher implements TextWatcher {

        @Override
        public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }

        @Override
        public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        }

        @Override
        public String toString() {
            return "SizeWatcher{}";
        }

        @Override
        public final void afterTextChanged(@NonNull final Editable s) {
            resizeToFit();
        }
    }
}
