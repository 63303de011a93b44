/*
 * Shows a money amount as a row of currency symbol, integer part, smaller decimal part and suffix,
 * built from a stack of entered digits in which the last decimalPlaces digits (two by default)
 * become the decimals and the rest grow to the left. Amounts arrive as raw digit strings through
 * setRawAmount or as BigDecimal values through setCompleteAmount. Both refill the digits list,
 * rebuild one digit string with getAmountGenerated and split it in setAmount for display. Each
 * change of the integer text triggers fitTextToWidth, which searches for a text size at which the
 * whole row fills the view's width. Layout listeners rerun that fit until it yields a usable size,
 * and optionally again once the soft keyboard opens.
 */
package com.mercadopago.instore.miniapps.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorRes;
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

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.mercadopago.instore.miniapps.R;
import com.mercadopago.instore.miniapps.utils.AmountFormatter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

/**
 * Component to show an amount input
 *
 * It will show zeros, cents will have 2 zeros at the right and then it will grow to the left, using
 * zero as initial digit
 *
 * it will put decimal digits in a smaller font size
 */
public class AmountEditText extends LinearLayout {
    /**
     * Minimum gap, in dp, between the root view height and the visible window frame for
     * watchKeyboard to treat the keyboard as shown: 148 on API 21 and newer, 100 below.
     */
    private static final int KEYBOARD_THRESHOLD_DP =
            100 + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    48 : 0);

    protected TextView decimalText;
    protected TextView suffixText;
    /**
     * Picks the font set: thin integer and light decimals when true, plain weights otherwise; it
     * is read each time fonts are applied.
     */
    private boolean calculator = true;
    /**
     * Longest string setRawAmount accepts; every character of the input counts, not only digits.
     */
    private int maxLength = 8;
    private TextView currencyText;
    private TextView integerText;
    /**
     * Entered digits kept as a stack: push puts each new digit at the head, so descendingIterator
     * yields them in typed order, e.g. pushing 1, 2, 5 iterates as 1, 2, 5.
     */
    private LinkedList<Integer> digits;
    /**
     * Number of trailing digits shown as the decimal part; with 0 the decimal text is left empty.
     */
    private int decimalPlaces = 2;
    /**
     * Separator searched for in BigDecimal.toString output, which always uses a dot whatever the
     * locale.
     */
    private char decimalSeparator = '.';

    public AmountEditText(final Context context) {
        super(context);
        initView(context, true);
    }

    public AmountEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountEditText);

        // With no attribute of the AmountEditText styleable set, keyboard watching is on;
        // otherwise the boolean value of the first set attribute decides it, again defaulting to
        // true.
        if (typedArray.getIndexCount() == 0) {
            initView(context, true);
        } else {
            initView(context, typedArray.getBoolean(typedArray.getIndex(0), true));
        }

        // TypedArray instances are pooled and must be recycled once read.
        typedArray.recycle();
    }

    public void setCalculator(final boolean calculator) {
        this.calculator = calculator;
    }

    /**
     * Fonts are applied before the text because setting the text fires SizeWatcher, which measures
     * with these paints; fitTextToWidth then reapplies fonts, using MEDIUM instead of REGULAR when
     * calculator is false.
     */
    private void setTextToIntegerLayoutWithTypeFace(final CharSequence text) {
        final Font integerFont, decimalFont;

        if (calculator) {
            integerFont = Font.THIN;
            decimalFont = Font.LIGHT;
        } else {
            integerFont = Font.REGULAR;
            decimalFont = Font.REGULAR;
        }
        FontHelper.setTypeface(integerText, integerFont);
        FontHelper.setTypeface(decimalText, decimalFont);
        FontHelper.setTypeface(currencyText, decimalFont);
        FontHelper.setTypeface(suffixText, decimalFont);

        integerText.setText(text);
    }

    private void initView(final Context context, final boolean watchKeyboard) {
        final LayoutInflater factory =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the child views straight into this LinearLayout, so the findViewById calls
        // below search them.
        factory.inflate(R.layout.instore_miniapps_view_component_amount_edit_text, this);
        digits = new LinkedList<>();

        currencyText = findViewById(R.id.currency_symbol);
        integerText = findViewById(R.id.amount_integer);
        decimalText = findViewById(R.id.amount_decimal);
        suffixText = findViewById(R.id.amount_suffix);
        // Attached before the first setText so the initial "0" already triggers a fit; before
        // measuring the view has no height, so that fit returns false.
        integerText.addTextChangedListener(new SizeWatcher());
        // Starts at zero with two decimal zeros, the same text clearAmount produces with the
        // default two places.
        decimalText.setText("00");
        setTextToIntegerLayoutWithTypeFace("0");
        // Runs a fit on every layout pass and removes itself only once fitTextToWidth reports a
        // non-zero size.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                detachLayoutListener(AmountEditText.this, this);
            }
        });
        if (watchKeyboard) {
            watchKeyboard(context);
        }
    }

    public void watchKeyboard(final Context context) {
        // Only an Activity context gets a listener; other contexts leave keyboard watching off.
        if (context instanceof Activity) {
            final View contentView = ((Activity) context).findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final Rect r = new Rect();
                    // Converted to pixels on each pass so it follows the current display density.
                    final int keyboardThreshold =
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    KEYBOARD_THRESHOLD_DP,
                                    contentView.getResources().getDisplayMetrics());

                    contentView.getWindowVisibleDisplayFrame(r);
                    // Example: a 2000 px root with a visible frame from 0 to 1200 gives 800, more
                    // than the 444 px that 148 dp makes at density 3, so the keyboard counts as
                    // open.
                    final int heightDiff =
                            contentView.getRootView().getHeight() - (r.bottom - r.top);

                    // Once the keyboard is seen as open the row is refitted, and the listener goes
                    // away only if that fit succeeds.
                    if (heightDiff >= keyboardThreshold) {
                        detachLayoutListener(contentView, this);
                    }
                }
            });
        }
    }

    private void detachLayoutListener(final View view,
            final ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A fit that returns false leaves the listener attached so the next layout pass tries
        // again.
        if (fitTextToWidth()) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Splits the digit string into the integer part and the last decimalPlaces digits. Example
     * with two places: "1235" shows 12 and 35, while "5" shows integer 0 and decimal 05.
     */
    private void setAmount(final String rawAmount) {
        final String amountNoDecimal;
        final String decimalAmount;

        if (decimalPlaces == 0) {
            amountNoDecimal = rawAmount;
            decimalAmount = "";
        } else {
            if (rawAmount.length() > decimalPlaces) {
                amountNoDecimal =
                        rawAmount.substring(0, rawAmount.length() - decimalPlaces);
                decimalAmount =
                        rawAmount.substring(rawAmount.length() - decimalPlaces, rawAmount.length());
            } else {
                // Too few digits to fill the decimals, so the integer shows 0 and every digit is
                // decimal.
                amountNoDecimal = "0";
                decimalAmount = rawAmount;
            }
        }

        final NumberFormat decimalNumberFormatted =
                NumberFormat.getInstance(getResources().getConfiguration().locale);
        decimalNumberFormatted.setGroupingUsed(true);
        // Integer.valueOf drops leading zeros and this restores at least two, so "05" still shows
        // as 05 and "0" as 00.
        decimalNumberFormatted.setMinimumIntegerDigits(2);
        decimalText.setText(decimalAmount.isEmpty() ? ""
                : decimalNumberFormatted.format(Integer.valueOf(decimalAmount)));

        setIntegerValue(amountNoDecimal);
    }

    private void setIntegerValue(final String amountNoDecimal) {
        // The displayed text comes from AmountFormatter, given the integer part as a BigDecimal
        // together with AuthSession's site id.
        final NumberFormat numberFormat =
                NumberFormat.getInstance(getResources().getConfiguration().locale);
        numberFormat.setGroupingUsed(true);
        numberFormat.setMinimumFractionDigits(0);
        setTextToIntegerLayoutWithTypeFace(
                AmountFormatter.format(BigDecimal.valueOf(Integer.valueOf(amountNoDecimal)),
                        AuthSession.getSiteId(), 0, false));
    }

    /**
     * Method to set an initial amount
     *
     * @param amount a String containing the amount
     *
     * @deprecated Use setCompleteAmount(BigDecimal amount) instead
     */
    @Deprecated
    public void setCompleteAmount(final String amount) {
        // Any parse failure, including a null string, leaves the amount at zero.
        BigDecimal amount2 = BigDecimal.ZERO;
        try {
            amount2 = new BigDecimal(amount);
        } catch (final Exception e) {
            // amount2 zero
        }
        setCompleteAmount(amount2);
    }

    public void setCompleteAmount(final BigDecimal amount) {
        // Rounds to two fraction digits and cuts the string decimalPlaces characters past the dot.
        // Example: 12.345 becomes "12.35", then digits 1, 2, 3, 5, shown as 12 and 35 with two
        // places; with zero places the cut leaves "12." and yields 12.
        digits.clear();
        String stringAmount = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        final int decimalIndex = stringAmount.lastIndexOf(decimalSeparator);
        int subIndex = decimalIndex + decimalPlaces;
        if (decimalIndex > 0) {
            // keep the cut inside the string
            if (subIndex >= stringAmount.length()) {
                // Reached when decimalPlaces exceeds the two fraction digits setScale produced,
                // e.g. three places on "12.35" would ask for index 5 of a five-character string.
                subIndex = stringAmount.length() - 1;
            }
            stringAmount = stringAmount.substring(0, subIndex + 1);
        }

        for (int i = 0; i < stringAmount.length(); i++) {
            try {
                // Any non-digit, such as the dot or a minus sign, makes Integer.valueOf throw and
                // is skipped, so a negative amount loses its sign.
                digits.push(Integer.valueOf(stringAmount.substring(i, i + 1)));
            } catch (final NumberFormatException ignore) {
                // decimal separator char
            }
        }
        // Redraws from the digits rather than from the BigDecimal, so the display and getAmount
        // both come from the same digits.
        setAmount(getAmountGenerated());
    }

    public void setCurrencySymbol(final String currency) {
        currencyText.setText(currency);
        // StringUtils.isEmpty treats null and "" alike, so either hides the symbol view.
        currencyText.setVisibility(StringUtils.isEmpty((CharSequence) currency) ? View.GONE : View.VISIBLE);
    }

    public BigDecimal getAmount() {
        // Rebuilds the value from the digits: pads to at least three characters, then inserts a
        // dot before the last decimalPlaces of them. Example with two places: digit 5 gives "005",
        // returned as 0.05; digits 1, 2, 3, 0 give "12.30", returned as 12.3 because the value
        // passes through a double.
        if (digits.isEmpty()) {
            return BigDecimal.ZERO;
        } else {
            final Iterator<Integer> iterator = digits.descendingIterator();
            final StringBuilder stringBuilder = new StringBuilder();
            while (iterator.hasNext()) {
                stringBuilder.append(iterator.next());
            }
            // complete up to 3 digits
            while (stringBuilder.length() < 3) {
                stringBuilder.insert(0, '0');
            }
            if (decimalPlaces > 0) {
                stringBuilder.insert(stringBuilder.length() - decimalPlaces, '.');
            }
            return BigDecimal.valueOf(Double.parseDouble(stringBuilder.toString()));
        }
    }

    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean setRawAmount(final String amount) {
        // Returns false and keeps the current digits when the input is longer than maxLength, or
        // is "0" while no digit has been entered, so a zero is not accepted as the first entry.
        if ((digits.isEmpty() && amount.equals("0")) || (amount.length() > maxLength)) {
            return false;
        }

        // On acceptance every numeric character of the input replaces the old digits.
        digits.clear();

        final char[] chars = amount.toCharArray();
        for (final char ch : chars) {
            final String number = String.valueOf(ch);
            if (StringUtils.isNumeric(number)) {
                digits.push(Integer.valueOf(number));
            }
        }

        setAmount(getAmountGenerated());
        return true;
    }

    public void clearAmount() {
        // Empty digits make getAmountGenerated return "0", so the display shows 0 and, with two
        // places, 00.
        digits.clear();
        setAmount(getAmountGenerated());
    }

    public String getAmountGenerated() {
        // Digits in typed order as one string, or "0" when there are none.
        if (digits != null && !digits.isEmpty()) {
            final StringBuilder stringAmount = new StringBuilder();
            final Iterator<Integer> iterator = digits.descendingIterator();
            while (iterator.hasNext()) {
                stringAmount.append(iterator.next());
            }
            return stringAmount.toString();
        } else {
            return "0";
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Dark grey when enabled, mid grey when disabled, taken from the two color resources.
        setTextColor(enabled ? R.color.ui_meli_dark_grey : R.color.ui_meli_mid_grey);
    }

    /**
     * Searches the font size with which the text fits the available width
     *
     * @return true all text has the final size, false otherwise
     */
    private boolean fitTextToWidth() {
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        final LayoutParams mAmountParams =
                (LayoutParams) integerText.getLayoutParams();
        // The integer text's horizontal margins are taken off the available width.
        final float paddingLeft = mAmountParams.leftMargin + mAmountParams.rightMargin;
        final float viewMaxWidth = getWidth() - paddingLeft;
        // The integer size is searched between 0 and 70% of the view height.
        final float viewMaxHeight = getHeight() * .7f;
        float lowerBoundary = 0;
        float upperBoundary = viewMaxHeight;
        float mediumBoundary = upperBoundary / 2;

        final Paint mAmountCurrencyPaint = currencyText.getPaint();
        final Paint mAmountIntegerPaint = integerText.getPaint();
        final Paint mAmountDecimalPaint = decimalText.getPaint();
        final Paint mAmountSuffixPaint = suffixText.getPaint();

        boolean found = false;
        // Binary search: each round sizes the integer text to the midpoint and the other three to
        // half of it, measures the row, and moves the lower bound up or the upper bound down past
        // the midpoint by 0.5 px. It stops when the width matches within 0.01 px or the bounds
        // cross. Example: a 200 px high view first tries 70 px; if the row is then 500 px wide
        // against 400 px available, the upper bound becomes 69.5 and the next try 34.75.
        while (!found) {
            // currency at half size, integer at full size
            mAmountCurrencyPaint
                    .setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            mediumBoundary / 2, displayMetrics));
            mAmountIntegerPaint
                    .setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            mediumBoundary, displayMetrics));
            // small text size
            mAmountDecimalPaint
                    .setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            mediumBoundary / 2, displayMetrics));
            mAmountSuffixPaint
                    .setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            mediumBoundary / 2, displayMetrics));
            final float textRealSize =
                    mAmountCurrencyPaint.measureText(currencyText.getText().toString()) +
                            mAmountIntegerPaint.measureText(integerText.getText().toString()) +
                            mAmountDecimalPaint.measureText(decimalText.getText().toString()) +
                            mAmountCurrencyPaint.measureText(suffixText.getText().toString());
            if (Math.abs(textRealSize - viewMaxWidth) < 0.01f || upperBoundary <= lowerBoundary) {
                found = true;
            } else {
                if (textRealSize < viewMaxWidth) {
                    lowerBoundary = mediumBoundary + 0.5f;
                } else {
                    upperBoundary = mediumBoundary - 0.5f;
                }
                mediumBoundary = (upperBoundary + lowerBoundary) / 2;
            }
        }

        // The applied size is 90% of the one found; a result of exactly 0, as with a view of no
        // height, returns false so the layout listeners try again.
        final float calculatedTextSize = mediumBoundary * 0.90f;
        if (calculatedTextSize == 0) {
            return false;
        }

        // Fonts are set again here; when calculator is false MEDIUM replaces the REGULAR weight
        // used by setTextToIntegerLayoutWithTypeFace.
        final Font integerFont, decimalFont;
        if (calculator) {
            integerFont = Font.THIN;
            decimalFont = Font.LIGHT;
        } else {
            integerFont = Font.MEDIUM;
            decimalFont = Font.MEDIUM;
        }
        FontHelper.setTypeface(currencyText, decimalFont);
        FontHelper.setTypeface(integerText, integerFont);
        FontHelper.setTypeface(decimalText, decimalFont);
        FontHelper.setTypeface(suffixText, decimalFont);

        integerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatedTextSize);

        final LayoutParams layoutParams =
                (LayoutParams) currencyText.getLayoutParams();
        // Currency, decimal and suffix get half the integer size, and currency and decimal are
        // raised by a bottom margin of 0.15875 times the integer size.
        currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatedTextSize / 2);
        layoutParams.bottomMargin =
                Float.valueOf(calculatedTextSize * .15875f).intValue();
        currencyText.setLayoutParams(layoutParams);

        // Sets the integer text's left margin to equal its right margin.
        mAmountParams.leftMargin = mAmountParams.rightMargin;
        integerText.setLayoutParams(mAmountParams);

        decimalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatedTextSize / 2);
        final LayoutParams decimalLayoutParams =
                (LayoutParams) decimalText.getLayoutParams();
        decimalLayoutParams.bottomMargin =
                Float.valueOf(calculatedTextSize * .15875f).intValue();
        decimalText.setLayoutParams(decimalLayoutParams);

        suffixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatedTextSize / 2);
        // Reuses currencyText's LayoutParams object, so the suffix gets the same bottom margin.
        suffixText.setLayoutParams(layoutParams);

        // Top padding of one twentieth of the integer size, e.g. 4 px for 80 px text.
        setPadding(0, Float.valueOf(calculatedTextSize / 20).intValue(), 0, 0);
        return true;
    }

    public void setTextColor(@ColorRes final int newTextColor) {
        // Takes a color resource id, resolves it through ContextCompat and applies the color to
        // all four text views.
        final int parsedNewColor = ContextCompat.getColor(getContext(), newTextColor);
        currencyText.setTextColor(parsedNewColor);

        integerText.setTextColor(parsedNewColor);
        decimalText.setTextColor(parsedNewColor);
        suffixText.setTextColor(parsedNewColor);
    }

    public void setDecimalPlaces(final int decimalPlaces) {
        // Only stored: the current display is not redrawn, and the new count applies from the next
        // amount set or read.
        this.decimalPlaces = decimalPlaces;
    }

    public void setAmountSuffix(final String suffix) {
        suffixText.setText(suffix);
        suffixText.setVisibility(StringUtils.isEmpty((CharSequence) suffix) ? View.GONE : View.VISIBLE);
    }

    public void setVisibilityDecimalPlace(final int visibility) {
        // Changes only the decimal view's visibility; the digits are still split and getAmount
        // still counts the decimal places.
        decimalText.setVisibility(visibility);
    }

    /**
     * Refits the whole row after each change of the integer text, which every amount update makes
     * through setTextToIntegerLayoutWithTypeFace.
     */
    private final class SizeWatcher implements TextWatcher {
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                final int count) {

        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                final int after) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            fitTextToWidth();
        }

        @Override
        public String toString() {
            return "SizeWatcher{" + '}';
        }
    }
}
