/*
 * Shows a money amount as a currency symbol, an integer part and a smaller decimal part, built
 * from a list of entered digits that are read as minor units. Callers feed it digit strings
 * through trySetAmount or setCompleteAmount. The digits are rebuilt into a string, split by
 * decimalPlaces in setAmount, and written to the two text views. Every change to the integer text
 * triggers fitTextToWidth, which binary-searches a text size so the three parts fill the view
 * width. Layout listeners on this view and on the activity content retry that fit until it
 * succeeds.
 */
package com.mercadopago.withdraw.views.text;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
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

import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.withdraw.WithdrawR;
import util.log.Logger;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;

public class AmountEditText extends LinearLayout {

    /**
     * Keyboard detection threshold in dp: 148 on Lollipop and later, 100 before.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 100 + ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? 48 : 0);

    protected TextView decimalView;
    private TextView currencyView, integerView;
    /**
     * Entered digits, with the most recent at the head because push adds to the front;
     * descendingIterator therefore yields them in entry order.
     */
    private LinkedList<Integer> digits;
    /**
     * When true, the amount text uses the thin font; otherwise it uses regular or medium.
     */
    private boolean calculatorMode = true;
    /**
     * Number of trailing digits shown as the decimal part; replaced by setCurrency.
     */
    private int decimalPlaces = 2;
    /**
     * Used only by setCompleteAmount to find where the decimals begin.
     */
    private char decimalSeparator = '.';

    public AmountEditText(Context context) {
        super(context);
        initViews(context);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setCalculator(boolean calculatorMode) {
        this.calculatorMode = calculatorMode;
    }

    /**
     * Setting the text here fires AmountTextWatcher, so each amount update also refits the text
     * size.
     */
    private void setTextToIntegerLayoutWithTypeFace(CharSequence text) {

        FontStyle fontStyle = calculatorMode ? FontStyle.THIN
                : FontStyle.REGULAR;
        TextFontApplier.apply(integerView, fontStyle);

        integerView.setText(text);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(WithdrawR.LayoutRes.view_component_amount_edit_text, this);
        this.digits = new LinkedList<>();

        this.currencyView = (TextView) findViewById(WithdrawR.IdRes.currency_symbol);
        this.integerView = (TextView) findViewById(WithdrawR.IdRes.amount_integer);
        this.decimalView = (TextView) findViewById(WithdrawR.IdRes.amount_decimal);

        // Stays hidden until the view is attached with decimalPlaces above 0; see
        // onAttachedToWindow.
        decimalView.setVisibility(GONE);

        integerView.addTextChangedListener(new AmountTextWatcher());
        decimalView.setText("00");

        setTextToIntegerLayoutWithTypeFace("0");
        // Refits after each layout and removes itself only once a fit succeeds, which needs the
        // view to have a nonzero height.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        removeLayoutListener(AmountEditText.this, this);
                    }
                });
        watchKeyboard(context);
    }

    /**
     * Acts only for an Activity context. On each layout of the content view it estimates the
     * keyboard height as the root view height minus the visible frame height. Once that reaches
     * the threshold it tries a fit and stops listening when the fit succeeds. Example: a 1920 px
     * root and a 1100 px visible frame give 820 px, above 148 dp at density 3 (444 px).
     */
    public void watchKeyboard(Context context) {
        if (context instanceof Activity) {
            final View content = ((Activity) context).findViewById(android.R.id.content);
            content.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            int keyboardHeightThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, KEYBOARD_HEIGHT_THRESHOLD, content.getResources().getDisplayMetrics());
                            content.getWindowVisibleDisplayFrame(r);
                            int screenHeight = content.getRootView().getHeight();
                            int keypadHeight = screenHeight - (r.bottom - r.top);
                            if (keypadHeight >= keyboardHeightThreshold) {
                                removeLayoutListener(content, this);
                            }
                        }
                    });
        }
    }

    @SuppressWarnings("deprecation")
    private void removeLayoutListener(View v,
                                      ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener stays registered while fitTextToWidth returns false, so the fit is retried
        // on later layouts; the API 16 check picks the renamed removal method.
        if (fitTextToWidth()) {
            if (Build.VERSION.SDK_INT >= 16) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            } else {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(
                        listener);
            }
        }
    }

    /**
     * Splits the digit string by decimalPlaces: with 2, "1234" becomes 12 and 34, and "5" becomes
     * 0 and 5, which NumberFormat pads to "05". With 0 places the whole string is the integer and
     * the decimal view gets "00".
     */
    private void setAmount(String amountCents) {
        String integer, decimal;
        if (decimalPlaces == 0) {
            decimal = "00";
            integer = amountCents;
        } else {
            if (amountCents.length() > decimalPlaces) {
                integer = amountCents.substring(0,
                        amountCents.length() - decimalPlaces);
                decimal = amountCents.substring(
                        amountCents.length() - decimalPlaces,
                        amountCents.length());
            } else {
                integer = "0";
                decimal = amountCents;
            }
        }
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(2);
        decimalView.setText(nf.format(Integer.valueOf(decimal)));
        setTextToIntegerLayoutWithTypeFace(integer);
    }

    /**
     * Reads a formatted amount. If the last decimalSeparator is past index 0, digits beyond
     * decimalPlaces after it are cut off; then each digit is pushed and other characters are
     * skipped. Example with 2 places: "12.345" is cut to "12.34", stored as 1234 and shown as 12
     * and 34. Without a separator every digit counts as minor units, so "12" shows as 0 and 12.
     */
    public void setCompleteAmount(String amount) {
        digits.clear();
        int decimal = amount.lastIndexOf(decimalSeparator);
        int end = decimal + decimalPlaces;
        if (decimal > 0) {
            if (end > amount.length()) {
                end = amount.length();
            }
            end++;
            amount = amount.substring(0, end);
        }
        for (int i = 0; i < amount.length(); i++) {
            try {
                digits.push(Integer.valueOf(amount.substring(i, i + 1)));
            } catch (NumberFormatException e) {
                //Only set numbers, we dont care of ','or'.'
            }
        }
        setAmount(getAmountGenerated());
    }

    public void setCurrencySymbol(String currencySymbol) {
        currencyView.setText(currencySymbol);
    }

    /**
     * Rebuilds the digits in entry order, pads them with leading zeros to at least 3 characters
     * and inserts a point before the last decimalPlaces digits. Example with 2 places: 1234 gives
     * "12.34" and 5 gives "0.05"; no digits gives zero.
     */
    public BigDecimal getAmount() {
        BigDecimal result;
        if (digits.isEmpty()) {
            result = BigDecimal.ZERO;
        } else {
            Iterator<Integer> iterator = digits.descendingIterator();
            StringBuilder sb = new StringBuilder();
            while (iterator.hasNext()) {
                sb.append(iterator.next());
            }
            // at least 3 chars (2 for decimal places + 1 for at least 1 integer)
            while (sb.length() < 3) {
                sb.insert(0,'0');
            }

            if (decimalPlaces > 0) {
                sb.insert(sb.length() - decimalPlaces, '.');
            }

            // The value passes through a double, so it takes Double.toString's form: "12.00"
            // becomes 12.0 with scale 1.
            result = BigDecimal.valueOf(Double.parseDouble(sb.toString()));
        }
        return result;
    }

    /**
     * Replaces all digits with s and redraws, returning true on success. s is rejected when it is
     * "0" while no digits are held, or when it has 8 or more characters, so at most 7 digits are
     * kept. A non-digit character throws partway through the loop after the clear, leaving only
     * the characters before it; the method then logs and returns false without redrawing.
     */
    public boolean trySetAmount(String s) {
        boolean amountSetted = false;
        try {
            boolean digitsNoEmpty = !digits.isEmpty()
                    || !s.equals("0");
            boolean validAmount = s.length() < 8;
            if (digitsNoEmpty && validAmount) {
                digits.clear();
                char[] array = s.toCharArray();
                for (char c : array) {
                    digits.push(Integer.valueOf(String.valueOf(c)));
                }
                setAmount(getAmountGenerated());
                amountSetted = true;
            }
        } catch (Exception e) {
            Logger.error("Error");
        }
        return amountSetted;
    }

    /**
     * Empties the digits, after which setAmount shows 0 with a decimal part of 00.
     */
    public void clearAmount() {
        digits.clear();
        setAmount(getAmountGenerated());
    }

    /**
     * Returns the digits in entry order as one string, or "0" when there are none.
     */
    public String getAmountGenerated() {
        String amount;
        if ((digits == null) || digits.isEmpty()) {
            amount = "0";
        } else {
            StringBuilder sb = new StringBuilder();
            Iterator<Integer> iterator = digits.descendingIterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next());
            }
            amount = sb.toString();
        }
        return amount;
    }

    /**
     * Recolors all three text views: the primary text color when enabled, mid grey when disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int color;
        if (enabled) {
            color = getResources().getColor(WithdrawR.ColorRes.text_1);
        } else {
            color = getResources().getColor(WithdrawR.ColorRes.design_mp_mid_grey);
        }

        currencyView.setTextColor(color);
        integerView.setTextColor(color);
        decimalView.setTextColor(color);
    }

    /**
     * Binary search on the integer text size between 0 and 70% of the view height, with the
     * decimal and currency parts at half that size. It stops when the summed text width is within
     * 0.01 px of the width left after the integer view's margins, or when the bounds cross; each
     * step moves a bound 0.5 px past the probe. The result is scaled to 90% and applied. A size of
     * 0, as when the view has no height yet, returns false without applying a size.
     */
    private boolean fitTextToWidth() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) integerView.getLayoutParams();
        float widthUsed = layoutParams.leftMargin + layoutParams.rightMargin;
        float maxWidth = getWidth() - widthUsed;

        float height = getHeight() - (getHeight() * (0.3f));
        float high = height, low = 0, size = high / 2;

        boolean done = false;
        Paint integerPaint = integerView.getPaint();
        Paint decimalPaint = decimalView.getPaint();
        Paint currencyPaint = currencyView.getPaint();
        // Binary search for the text size that fills the available width
        while (!done) {
            integerPaint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, size, metrics));
            decimalPaint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, size / 2, metrics));
            currencyPaint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, size / 2, metrics));
            float neededWidth = integerPaint.measureText(integerView.getText()
                    .toString())
                    + decimalPaint.measureText(decimalView.getText().toString())
                    + currencyPaint.measureText(currencyView.getText().toString());
            if ((Math.abs(neededWidth - maxWidth) < 0.01f) || (high <= low)) {
                done = true;
            } else if (neededWidth < maxWidth) {
                low = size + 0.5f;
                size = (high + low) / 2;
            } else {
                high = size - 0.5f;
                size = (high + low) / 2;
            }
        }

        size = size * (0.9f);
        if (size == 0) {
            return false;
        } else {
            FontStyle fontStyle = calculatorMode ? FontStyle.THIN : FontStyle.MEDIUM;
            TextFontApplier.apply(currencyView, fontStyle);
            TextFontApplier.apply(decimalView, fontStyle);
            integerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

            LinearLayout.LayoutParams currencyParams = (LinearLayout.LayoutParams) currencyView.getLayoutParams();

            // Symbols of up to 2 characters are drawn at half size and raised by a bottom margin
            // of 0.15875 × size (about 15 px at size 100), with the integer view's left margin set
            // equal to its right margin. Longer symbols get full size, no bottom margin, the
            // regular font and no left margin.
            if (currencyView.getText().toString().length() <= 2) {
                currencyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2);
                currencyParams.bottomMargin = Float
                        .valueOf(0.15875f * size).intValue();
                currencyView.setLayoutParams(currencyParams);
                layoutParams.leftMargin = layoutParams.rightMargin;
            } else {
                currencyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                currencyParams.bottomMargin = 0;
                currencyView.setLayoutParams(currencyParams);
                TextFontApplier.apply(currencyView, FontStyle.REGULAR);
                layoutParams.leftMargin = 0;
            }

            integerView.setLayoutParams(layoutParams);
            decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2);

            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) decimalView.getLayoutParams();
            // The decimal part gets the same raised margin as a short currency symbol; the top
            // padding is size/20, which is 5 px at size 100.
            param.bottomMargin = Float.valueOf(0.15875f * size).intValue();
            decimalView.setLayoutParams(param);

            setPadding(0, Float.valueOf(size / 20).intValue(), 0, 0);
            return true;
        }
    }

    /**
     * Only the decimal count is taken. The decimal view's visibility is decided on attachment, so
     * this must be called before the view is attached.
     */
    public void setCurrency(Currency currency) {
        this.decimalPlaces = currency.getDecimalPlaces();
    }

    @Override
    protected void onAttachedToWindow() {
        if (this.decimalPlaces > 0) {
            this.decimalView.setVisibility(VISIBLE);
        }
        super.onAttachedToWindow();
    }

    private final class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start,
                                  int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Refits whenever the integer text changes.
            AmountEditText.this.fitTextToWidth();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SizeWatcher{");
            sb.append('}');
            return sb.toString();
        }
    }
}
