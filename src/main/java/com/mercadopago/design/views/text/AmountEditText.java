/*
 * Shows a currency amount built from a stack of entered digits, split across four TextViews:
 * currency symbol, integer part, decimal part and suffix. setCompleteAmount and setAmountDigits
 * fill digitStack, and removeLastDigit pops from it. After each change, getAmountGenerated
 * rebuilds the digit string and setAmount splits it into integer and decimal text. Each time the
 * integer text changes, SizeWatcher calls fitTextToWidth, which searches for a text size at which
 * all four texts fill the view's width. A fit needs a laid-out size, so global-layout listeners
 * retry it until it succeeds, and again once the soft keyboard is seen when keyboard watching is
 * on.
 */
package com.mercadopago.design.views.text;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.b_2;
import com.mercadopago.design.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

public class AmountEditText extends LinearLayout {

    private TextView currencySymbolText;
    private TextView integerText;
    protected TextView decimalText;
    protected TextView suffixText;
    /**
     * Newest digit on top: push adds at the head, so descendingIterator reads digits oldest first;
     * pushing 1, 2, 5 yields "125".
     */
    private LinkedList<Integer> digitStack;
    /**
     * Selects font weights in both setTextToIntegerLayoutWithTypeFace and fitTextToWidth: THIN for
     * the integer and LIGHT for the rest when true, otherwise LIGHT and REGULAR.
     */
    private boolean calculator = true;

    /**
     * Checked only by setAmountDigits, against the raw input length before non-digits are dropped.
     */
    private int maxLength = 8;
    /**
     * Number of trailing digits that setAmount shows in the decimal view and that getAmount puts
     * after the point.
     */
    private int decimalPlaces = 2;
    /**
     * The character setCompleteAmount searches for in BigDecimal.toString output, which uses '.'.
     */
    private char decimalSeparator = '.';

    /**
     * Minimum height gap, in dp, between the root view and the visible frame that counts as an
     * open keyboard: 148 dp from Lollipop on, 100 dp before.
     */
    private static final int keyboardThreshold =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0) + 100;

    public AmountEditText(final Context context, final AttributeSet attributes) {
        super(context, attributes);
        // Reads only the first AmountEditText attribute set in XML, as the keyboard-watch flag;
        // with none set, watching defaults to on.
        final TypedArray styledAttributes =
                context.obtainStyledAttributes(attributes, R.styleable.AmountEditText);
        if (styledAttributes.getIndexCount() == 0) {
            initViews(context, true);
        } else {
            final int index = styledAttributes.getIndex(0);
            final boolean watchKeyboard = styledAttributes.getBoolean(index, true);
            initViews(context, watchKeyboard);
        }
        // The TypedArray must not be used after recycle, so both branches read it first.
        styledAttributes.recycle();
    }

    public AmountEditText(final Context context) {
        super(context);
        initViews(context, true);
    }

    public void setCalculator(boolean calculator) {
        this.calculator = calculator;
    }

    /**
     * Reapplies fonts to all four views on every call, then sets the integer text, which fires
     * SizeWatcher and so a refit.
     */
    private void setTextToIntegerLayoutWithTypeFace(final CharSequence text) {
        final Font integerFont;
        final Font complementaryFont;
        if (calculator) {
            integerFont = Font.THIN;
            complementaryFont = Font.LIGHT;
        } else {
            integerFont = Font.LIGHT;
            complementaryFont = Font.REGULAR;
        }
        b_2.a(integerText, integerFont);
        b_2.a(decimalText, complementaryFont);
        b_2.a(currencySymbolText, complementaryFont);
        b_2.a(suffixText, complementaryFont);
        integerText.setText(text);
    }

    /**
     * Must run before any other method, since it creates digitStack and looks up every view field.
     */
    private void initViews(final Context context, final boolean shouldWatchKeyboard) {
        final LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_component_amount_edit_text, this);
        digitStack = new LinkedList<Integer>();
        currencySymbolText = (TextView) findViewById(R.id.currency_symbol);
        integerText = (TextView) findViewById(R.id.amount_integer);
        decimalText = (TextView) findViewById(R.id.amount_decimal);
        suffixText = (TextView) findViewById(R.id.amount_suffix);
        // Registered before the first setText so the initial "0" also goes through a fit attempt.
        integerText.addTextChangedListener(new SizeWatcher());
        // Initial display is 0 and 00 while the stack is empty.
        decimalText.setText("00");
        setTextToIntegerLayoutWithTypeFace("0");

        // Before the first layout, width and height are 0 and fitTextToWidth returns false, so
        // this listener retries on each layout pass until a fit succeeds.
        getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    removeLayoutListener(AmountEditText.this, this);
                }
            });

        if (shouldWatchKeyboard) {
            watchKeyboard(context);
        }
    }

    /**
     * Registers nothing unless the context is an Activity; it watches layout changes of the
     * content view to refit once the keyboard changes the visible area.
     */
    public void watchKeyboard(Context context) {
        if (context instanceof Activity) {
            final View contentView =
                    ((Activity) context).findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            final Rect r = new Rect();
                            // Converts the dp threshold to pixels; 148 dp at density 2.0 is 296
                            // px.
                            final int threshold =
                                    (int) TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            keyboardThreshold,
                                            contentView.getResources().getDisplayMetrics());

                            // height of screen rectangle
                            contentView.getWindowVisibleDisplayFrame(r);
                            final int screenWithoutKeyboardHeight = r.bottom - r.top;

                            // height of entire screen
                            final View rootView = contentView.getRootView();
                            final int entireScreenHeight = rootView.getHeight();

                            // Check the difference
                            if (entireScreenHeight - screenWithoutKeyboardHeight >= threshold) {
                                removeLayoutListener(contentView, this);
                            }
                        }
                    });
        }
    }

    /**
     * Detaches the listener only when the fit produced a nonzero size, so a failed fit leaves it
     * in place for the next layout pass.
     */
    private void removeLayoutListener(
            final View watchedView, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (fitTextToWidth()) {
            watchedView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Splits the digit string: with 2 decimal places, "12345" gives integer "123" and decimal
     * "45", and "5" gives integer "0" and decimal "5".
     */
    private void setAmount(String digits) {

        String valueDecimal;
        String valueIntegers;

        if (decimalPlaces == 0) {
            valueIntegers = digits;
            valueDecimal = "";
        } else if (digits.length() > decimalPlaces) {
            valueIntegers = digits.substring(0, digits.length() - decimalPlaces);
            valueDecimal = digits.substring(digits.length() - decimalPlaces, digits.length());
        } else {
            valueIntegers = "0";
            valueDecimal = digits;
        }

        // Uses the default locale's formatter with at least two integer digits, so decimal 5 is
        // shown as "05".
        final NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumIntegerDigits(2);
        decimalText.setText(formatter.format(Integer.valueOf(valueDecimal)));
        setTextToIntegerLayoutWithTypeFace(valueIntegers);
    }

    /**
     * Sets a complete amount to show. An amount that cannot be parsed is shown as zero.
     *
     * @deprecated Use {@link #setCompleteAmount(BigDecimal)} instead.
     *
     * @param amount amount to set
     */
    @Deprecated
    public void setCompleteAmount(String amount) {
        // Any parse failure, including a null string, leaves zero in place.
        BigDecimal amountBigDecimal = BigDecimal.ZERO;
        try {
            amountBigDecimal = new BigDecimal(amount);
        } catch (Exception ignored) {
        }
        setCompleteAmount(amountBigDecimal);
    }

    /**
     * Sets a complete amount to show.
     *
     * @param digits of the amount
     */
    public void setCompleteAmount(final BigDecimal digits) {
        // Example with 2 decimal places: 12.345 rounds half up to "12.35"; the point is at index
        // 2, end becomes 4 and then 5, so "12.35" is kept and 1, 2, 3, 5 are pushed, showing 12
        // and 35. With 1 place, end ends at 4, giving "12.3".
        digitStack.clear();
        final int mode = BigDecimal.ROUND_HALF_UP;
        String value = digits.setScale(2, mode).toString();

        final int index = value.lastIndexOf(decimalSeparator);
        int end = decimalPlaces + index;
        if (index > 0) {
            if (end > value.length()) {
                end = value.length();
            }
            end++;
            value = value.substring(0, end);
        }

        // Characters such as '.' or '-' make Integer.valueOf throw and are skipped, so only digits
        // reach the stack.
        for (int i = 0; i < value.length(); i++) {
            try {
                digitStack.push(Integer.valueOf(value.substring(i, i + 1)));
            } catch (final NumberFormatException ignored) {
                // Ignored, characters that are not a number are skipped
            }
        }
        setAmount(getAmountGenerated());
    }

    /**
     * Sets the currency symbol to display
     *
     * @param symbol currency symbol to set
     */
    public void setCurrencySymbol(String symbol) {
        currencySymbolText.setText(symbol);
        // StringUtils.isEmpty treats null as empty, so a null or "" symbol hides the view.
        currencySymbolText.setVisibility(StringUtils.isEmpty((CharSequence) symbol) ? GONE : VISIBLE);
    }

    public void setMaxLength(int length) {
        maxLength = length;
    }

    /**
     * Left-pads the digits to at least three characters, then puts the point before the last
     * decimalPlaces digits; a stack holding only 5 gives "005", then "0.05", then 0.05.
     */
    public BigDecimal getAmount() {
        if (digitStack.isEmpty()) {
            return BigDecimal.ZERO;
        }
        final Iterator<Integer> iterator = digitStack.descendingIterator();
        final StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
        }
        final StringBuilder finalValue = builder;
        while (finalValue.length() < 3) {
            finalValue.insert(0, '0');
        }

        if (decimalPlaces > 0) {
            finalValue.insert(finalValue.length() - decimalPlaces, '.');
        }

        return BigDecimal.valueOf(Double.parseDouble(finalValue.toString()));
    }

    /**
     * Pops the newest digit and redraws; "125" becomes "12", shown as 0.12. Returns false with no
     * change on an empty stack.
     */
    public boolean removeLastDigit() {
        if (!digitStack.isEmpty()) {
            digitStack.pop();
            setAmount(getAmountGenerated());
            return true;
        }
        return false;
    }

    /**
     * Restores amount from an amount in a string. Input must have integers (not decimals) only,
     * all other characters will be ignored.
     *
     * @param amount digits of the amount
     * @return false if the amount is an initial zero or longer than the max length
     */
    public boolean setAmountDigits(String amount) {
        // Rejects a lone "0" while nothing is entered, and any input longer than maxLength, before
        // touching the stack.
        boolean isIntialZero = digitStack.isEmpty() && amount.equals("0");

        if (isIntialZero || amount.length() > maxLength) {
            return false;
        }

        // Replaces the whole stack; only characters StringUtils.isNumeric accepts are pushed.
        digitStack.clear();

        for (char c : amount.toCharArray()) {
            String s = String.valueOf(c);
            if (StringUtils.isNumeric(s)) {
                digitStack.push(Integer.valueOf(s));
            }
        }

        setAmount(getAmountGenerated());

        return true;
    }

    /**
     * With the stack empty, getAmountGenerated returns "0", so the display resets to 0 and 00.
     */
    public void clearAmount() {
        digitStack.clear();
        setAmount(getAmountGenerated());
    }

    /**
     * Returns the digits oldest first and keeps leading zeros, so pushing 0 then 5 gives "05".
     * Returns "0" when the stack is empty or not yet created.
     */
    public String getAmountGenerated() {
        if (digitStack == null || digitStack.isEmpty()) {
            return "0";
        }

        final StringBuilder builder = new StringBuilder();
        Iterator<Integer> iterator = digitStack.descendingIterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
        }
        return builder.toString();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes a color resource id, which setTextColor resolves.
        int textColor =
                enabled ? R.color.design_mp_grey20 : R.color.design_mp_mid_grey;
        setTextColor(textColor);
    }

    /**
     * Bisection over text size. The upper bound starts at 70% of the view height and the first
     * guess is half of it; height 300 gives bound 210 and guess 105. Each round sizes the integer
     * paint at the guess and the others at half, then measures the summed width. Within 0.01 px of
     * the available width it stops. Too narrow raises the lower bound to the guess plus 0.5, too
     * wide lowers the upper bound to the guess minus 0.5, and the next guess is their midpoint.
     * The loop also ends once the bounds meet. With zero height the size stays 0 and the method
     * returns false.
     */
    private boolean fitTextToWidth() {
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        final LinearLayout.LayoutParams layoutParams =
                (LayoutParams) integerText.getLayoutParams();

        final float extraWidthComponents = layoutParams.leftMargin + layoutParams.rightMargin;
        final float availableWidth = getWidth() - extraWidthComponents;
        final float jumpFactorForCalculator = 0.3f;
        float availableHeight = getHeight() - getHeight() * jumpFactorForCalculator;
        float initialSize = availableHeight / 2;

        final float spacePaddingAmountVertical = 0.9f;
        final float amountSuffixFactor = 2.f;

        final Paint textPaint0 = currencySymbolText.getPaint();
        final Paint textPaint1 = integerText.getPaint();
        final Paint textPaint2 = decimalText.getPaint();
        final Paint textPaint3 = suffixText.getPaint();

        float minTextSize = 0;
        boolean textSet = false;
        // Binary search for the text size that fills the available width
        while (!textSet) {

            textPaint0.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, initialSize / amountSuffixFactor, displayMetrics));
            textPaint1.setTextSize(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, initialSize, displayMetrics));
            textPaint2.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, initialSize / amountSuffixFactor, displayMetrics));
            textPaint3.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, initialSize / amountSuffixFactor, displayMetrics));

            final float currentSize =
                    textPaint0.measureText(currencySymbolText.getText().toString())
                            + textPaint1.measureText(integerText.getText().toString())
                            + textPaint2.measureText(decimalText.getText().toString())
                            + textPaint0.measureText(suffixText.getText().toString());
            final float round = 0.01f;

            if (Math.abs(currentSize - availableWidth) < round) {
                textSet = true;
            } else {
                if (availableHeight <= minTextSize) {
                    textSet = true;
                } else if (currentSize < availableWidth) {
                    minTextSize = initialSize + 0.5f;
                    // amountSuffixFactor is 2, so dividing by it here takes the midpoint of the
                    // bounds.
                    initialSize = (availableHeight + minTextSize) / amountSuffixFactor;
                } else {
                    availableHeight = initialSize - 0.5f;
                    initialSize = (availableHeight + minTextSize) / amountSuffixFactor;
                }
            }
        }

        // Applies 90% of the found size; a 100 px result gives a 90 px integer and 45 px for the
        // others.
        final float integerSize = initialSize * spacePaddingAmountVertical;
        if (integerSize == 0) {
            return false;
        }

        final Font integerFont;
        final Font complementaryFont;
        if (calculator) {
            integerFont = Font.THIN;
            complementaryFont = Font.LIGHT;
        } else {
            integerFont = Font.LIGHT;
            complementaryFont = Font.REGULAR;
        }

        b_2.a(currencySymbolText, complementaryFont);
        b_2.a(integerText, integerFont);
        b_2.a(decimalText, complementaryFont);
        b_2.a(suffixText, complementaryFont);

        integerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, integerSize);
        final LayoutParams layoutParams0 =
                (LayoutParams) currencySymbolText.getLayoutParams();
        currencySymbolText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, integerSize / amountSuffixFactor);

        final float delta = 0.15875f;
        // 90 px times 0.15875 is 14.29, truncated to a 14 px bottom margin.
        layoutParams0.bottomMargin = Float.valueOf(integerSize * delta).intValue();
        currencySymbolText.setLayoutParams(layoutParams0);

        // Makes the integer margins symmetric; availableWidth above was measured with the previous
        // margins.
        layoutParams.leftMargin = layoutParams.rightMargin;
        integerText.setLayoutParams(layoutParams);

        decimalText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, integerSize / amountSuffixFactor);

        final LayoutParams layoutParams1 =
                (LayoutParams) decimalText.getLayoutParams();
        layoutParams1.bottomMargin = Float.valueOf(integerSize * delta).intValue();
        decimalText.setLayoutParams(layoutParams1);

        suffixText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, integerSize / amountSuffixFactor);
        // Reuses the currency symbol's LayoutParams object, so the suffix gets the same bottom
        // margin.
        suffixText.setLayoutParams(layoutParams0);

        // Top padding is a twentieth of the integer size; 90 px gives 4 px after truncation.
        setPadding(
                0,
                Float.valueOf(integerSize / 20.0f).intValue(),
                0,
                0);

        return true;
    }

    /**
     * Takes a color resource id, not a color value, and applies the resolved color to all four
     * views.
     */
    public void setTextColor(final int textColorResId) {
        final int textColor = ContextCompat.getColor(getContext(), textColorResId);
        currencySymbolText.setTextColor(textColor);
        integerText.setTextColor(textColor);
        decimalText.setTextColor(textColor);
        suffixText.setTextColor(textColor);
    }

    /**
     * Does not redraw; it takes effect at the next setAmount or getAmount.
     */
    public void setDecimalPlaces(int placesCount) {
        decimalPlaces = placesCount;
    }

    public void setAmountSuffix(String suffix) {
        suffixText.setText(suffix);
        suffixText.setVisibility(StringUtils.isEmpty((CharSequence) suffix) ? GONE : VISIBLE);
    }

    public void setVisibilityDecimalPlace(int visibility) {
        decimalText.setVisibility(visibility);
    }

    /**
     * Attached only to integerText, so only integer text changes trigger a refit; the fit result
     * is ignored here.
     */
    private final class SizeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(
                final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(
                final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            fitTextToWidth();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SizeWatcher{");
            sb.append('}');
            return sb.toString();
        }
    }
}
