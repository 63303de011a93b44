/*
 * Pairs an AmountEditText display with a digit-only BackListenerEditText that receives the
 * keyboard input. Each edit of that field runs through AmountTextWatcher, which strips leading
 * zeros, applies the optional maximum, hands the digits to the display with setRawAmount and
 * rewrites the field with the display's own digit string, so a rejected keystroke is undone. The
 * IME Done action goes to AmountInputListener.onDone, and every edit ends with onAmountChanged.
 */
package com.mercadopago.instore.miniapps.views;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.instore.miniapps.R;

import java.math.BigDecimal;

/**
 * Component with an AmountEditText and a BackListenerEditText
 *
 * usage:
 *
 * AmountEditTextInput amountInput = findViewById(id);
 * amountInput.setKeyDownListener(this);
 * ...
 * amountInput.setAmount(amount);
 * ...
 * this.amount = amountInput.getAmount();
 */
public class AmountEditTextInput extends LinearLayout {
    /**
     * Value meaning no limit; maxAmount starts equal to it, and compareTo is used so the scale
     * does not matter.
     */
    public static final BigDecimal NO_MAX_AMOUNT = new BigDecimal(-1);
    private AmountEditText amountView;
    private BackListenerEditText dummyInput;
    private AmountInputListener inputListener;
    private BigDecimal maxAmount = new BigDecimal(-1);

    public AmountEditTextInput(final Context context) {
        super(context);
        initView(context);
    }

    public AmountEditTextInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setCurrencySymbol(final String currency) {
        amountView.setCurrencySymbol(currency);
    }

    public BigDecimal getAmount() {
        return amountView.getAmount();
    }

    public void setAmount(@NonNull final BigDecimal amount) {
        // Updates only the display; the input field keeps its old text, so the next keystroke
        // rebuilds the amount from that text.
        amountView.setCompleteAmount(amount);
    }

    public void setAmountNoClear(final BigDecimal amount){
        // Also writes the display's digit string into the input field, which fires
        // AmountTextWatcher; e.g. 12.5 becomes digits "1250", and the watcher feeds "1250" back
        // unchanged.
        amountView.setCompleteAmount(amount);
        dummyInput.setText(amountView.getAmountGenerated());
    }

    private void initView(final Context context) {
        inflate(context, R.layout.instore_miniapps_view_component_amount_edit_text_input, this);
        amountView = findViewById(R.id.amount);
        dummyInput = findViewById(R.id.dummy);
        dummyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId,
                    final KeyEvent event) {
                // Only Done reaches the listener, and its result tells the framework whether the
                // action was handled.
                if (inputListener != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    return inputListener.onDone();
                } else {
                    return false;
                }
            }
        });

        dummyInput.addTextChangedListener(new AmountTextWatcher());

        final InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // This click handler is also what focusAndOpenKeyboard triggers through performClick.
        dummyInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                dummyInput.requestFocus();
                imm.showSoftInput(dummyInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Forwards to the display, whose setEnabled switches the text color.
        amountView.setEnabled(enabled);
    }

    public void focusAndOpenKeyboard() {
        requestFocus();
        dummyInput.performClick();
    }

    public void setKeyDownListener(final AmountInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setBackListener(final BackListenerEditText.BackListener backListener) {
        dummyInput.setBackListener(backListener);
    }

    public void setMaxLength(final int length) {
        amountView.setMaxLength(length);
    }

    public void setDecimalPlaces(final int decimalPlaces) {
        amountView.setDecimalPlaces(decimalPlaces);
    }

    public void setSuffix(final String suffix) {
        amountView.setAmountSuffix(suffix);
    }

    public void setMaxAmount(final long limit) {
        // The limit applies to the whole digit string; see limitAmount.
        this.maxAmount = new BigDecimal(limit);
    }

    public void setVisibilityDecimalPlace(final int visibility) {
        amountView.setVisibilityDecimalPlace(visibility);
    }

    public void setTextColor(@ColorRes final int newTextColor) {
        amountView.setTextColor(newTextColor);
    }

    public interface AmountInputListener {
        boolean onDone();

        void onAmountChanged();
    }

    public class AmountTextWatcher implements TextWatcher {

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
            // Detached while s is rewritten, since clear and append would otherwise call this
            // method again; it is reattached at the end.
            dummyInput.removeTextChangedListener(this);
            final String input = s.toString();
            if (!input.isEmpty()) {
                // Removes leading zeros but keeps one when the input is all zeros: "007" becomes
                // "7" and "000" becomes "0".
                final String noInitialZeros = input.replaceFirst("^0+(?!$)", "");
                final String cleanString =
                        limitAmount(noInitialZeros, amountView.getAmountGenerated());
                // May be refused because the input is too long or is "0" as the first digit. The
                // display then keeps its digits, and s is rewritten with them below, dropping the
                // keystroke; e.g. with maxLength 8 a ninth digit reverts the field to the previous
                // eight.
                amountView.setRawAmount(cleanString);
                s.clear();
                final String updateString = amountView.getAmountGenerated();
                if (!updateString.isEmpty()) {
                    for (int i = 0; updateString.length() > i; i++) {
                        final char ch = updateString.charAt(i);
                        s.append(ch);
                    }
                }
            } else {
                amountView.clearAmount();
                // The watcher is detached at this point, so this does not recurse.
                dummyInput.setText("");
            }
            if (inputListener != null) {
                inputListener.onAmountChanged();
            }
            dummyInput.addTextChangedListener(this);
        }

        /**
         *
         * @param amount Amount to be limited using a certain max amount value.
         * @param outValue Value to be set in case the amount is above the maximum expected.
         * @return outValue when the amount is above the maximum, the amount otherwise
         */
        private String limitAmount(final String amount, final String outValue) {
            // Compares the digit string as a whole number, so with two decimal places a field
            // holding 1050, shown as 10.50, is checked as 1050. Above the limit the previous
            // digits are returned and the new keystroke is undone.
            final BigDecimal amountValue = new BigDecimal(amount);

            return maxAmount.compareTo(NO_MAX_AMOUNT) != 0 &&
                    amountValue.compareTo(maxAmount) > 0 ? outValue : amount;
        }
    }
}
