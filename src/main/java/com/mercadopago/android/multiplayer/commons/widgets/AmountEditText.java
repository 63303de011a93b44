/*
 * Lets a user enter a money amount, using a LinearLayout that hands its text, key events and focus
 * to an inner edit text whose cursor stays at the end. setAmount and getAmount both look up the
 * currency held in currencyCode through CurrencyUtils, so both depend on that field when they
 * format or parse the value.
 */
package com.mercadopago.android.multiplayer.commons.widgets;

import android.content.Context;
import android.graphics.Rect;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.dto.Currency;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class AmountEditText extends LinearLayout {

    private NonSelectableEditText amountEditText;
    private String currencyCode;

    protected AmountEditText() {
        super(null);
    }

    public String getText() {
        return amountEditText.getText().toString();
    }

    public void setAmount(float value) {

        // Formats the float with Java's '.' decimal point, then swaps in the currency's separator,
        // so 12.5f becomes "12.5" and, with a ',' separator, "12,5".
        Currency currency = CurrencyUtils.getCurrency(currencyCode);

        String amountString = String.valueOf(value);
        if (!".".equals(currency.getDecimalSeparator().toString())) {
            amountString = amountString.replaceAll(Pattern.quote("."), String.valueOf(currency.getDecimalSeparator()));
        }

        amountEditText.setText(amountString);
    }

    public void setText(final String text) {
        amountEditText.setText(text);
    }

    @Override
    protected void onFocusChanged(final boolean gainFocus, final int direction, final Rect previouslyFocusedRect) {
        // Focus on this layout is passed to the inner field so typing reaches it; super still runs
        // for both gain and loss.
        if (gainFocus) {
            amountEditText.requestFocus();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public BigDecimal getAmount() {
        final BigDecimal amount = CurrencyUtils.parseAmount(amountEditText.getText().toString(), currencyCode);
        // Text that CurrencyUtils cannot parse into an amount, such as empty input, is read as
        // zero, so callers never get null.
        return amount == null ? BigDecimal.ZERO : amount;
    }

    @Override
    public void setOnKeyListener(final View.OnKeyListener l) {
        amountEditText.setOnKeyListener(l);
    }

    /**
     * Any mode other than 1 leaves the input type and key listener as they were.
     */
    public void setInputMode(final int inputMode) {
        // mode 1 accepts digits only
        if (1 == inputMode) {
            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
    }

    public static final class NonSelectableEditText extends AppCompatEditText {

        public NonSelectableEditText(Context context) {
            this(context, null);
        }

        public NonSelectableEditText(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.editTextStyle);
        }

        public NonSelectableEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Any selection change, from a tap or drag, moves the cursor back to the end, so the text
         * cannot be selected or edited mid-string.
         */
        @Override
        protected void onSelectionChanged(final int selStart, final int selEnd) {
            setSelection(getText().length());
        }
    }
}
