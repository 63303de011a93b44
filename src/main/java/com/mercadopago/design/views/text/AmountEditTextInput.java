/*
 * Pairs an AmountEditText display with a digits-only BackListenerEditText that receives the
 * keyboard input. AmountFormatWatcher handles each edit of the input. It strips leading zeros and
 * falls back to the previously displayed digits when the new value exceeds maxAmount. It then
 * passes the digits to the display, rewrites the input to match and notifies the KeyDownListener.
 * The remaining setters forward configuration to the display, and the keyboard's done action goes
 * to the listener's onDonePressed.
 */
package com.mercadopago.design.views.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.design.R;

import java.math.BigDecimal;

public class AmountEditTextInput extends LinearLayout {

    /**
     * Sentinel for "no cap", compared with compareTo, so any BigDecimal equal to -1 means
     * unlimited.
     */
    public static final BigDecimal NO_LIMIT = new BigDecimal(-1L);

    /**
     * onAmountChanged runs after every processed edit. onDonePressed's result is returned from the
     * editor action, and true consumes it.
     */
    public interface KeyDownListener {
        void onAmountChanged();

        boolean onDonePressed();
    }

    private KeyDownListener keyDownListener;
    private AmountEditText amountEditText;
    private BackListenerEditText dummyEditText;
    private BigDecimal maxAmount = new BigDecimal(-1L);

    public AmountEditTextInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AmountEditTextInput(final Context context) {
        super(context);
        init(context);
    }

    public void setCurrencySymbol(String currencySymbol) {
        amountEditText.setCurrencySymbol(currencySymbol);
    }

    /**
     * Getter to obtain the amount set
     *
     * @return values
     */
    public BigDecimal getAmount() {
        return amountEditText.getAmount();
    }

    /**
     * Inits with amount given a determined Big Decimal value
     *
     * @param value to set
     */
    public void setAmount(final BigDecimal value) {
        // Changes only the display; the next edit of the input replaces the displayed digits with
        // the input's own content.
        amountEditText.setCompleteAmount(value);
    }

    /**
     * Sets the amount and also writes its digits to the input field.
     */
    public void setAmountNoClear(final BigDecimal value) {
        amountEditText.setCompleteAmount(value);
        // setText runs AmountFormatWatcher on the digits, so 12.5 becomes "1250" in both display
        // and input.
        dummyEditText.setText(amountEditText.getAmountGenerated());
    }

    private void init(final Context context) {
        inflate(context, R.layout.view_component_amount_edit_text_input, this);

        amountEditText = (AmountEditText) findViewById(R.id.amount);

        dummyEditText = (BackListenerEditText) findViewById(R.id.dummy);
        dummyEditText.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        boolean handled = false;
                        // Only the done action is forwarded; other actions return false and get
                        // default handling.
                        if (keyDownListener != null && actionId == EditorInfo.IME_ACTION_DONE) {
                            handled = keyDownListener.onDonePressed();
                        }
                        return handled;
                    }
                });
        dummyEditText.addTextChangedListener(new AmountFormatWatcher());


        final InputMethodManager keyboard = (InputMethodManager) this.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        dummyEditText.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dummyEditText.requestFocus();
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                        keyboard.showSoftInput(dummyEditText, 1);
                    }
                });
    }

    /**
     * Enables or disables the amount display only.
     */
    public void setEnabled(final boolean enabled) {
        amountEditText.setEnabled(enabled);
    }

    public void showKeyboard() {
        requestFocus();
        // performClick runs the click listener set in init, which focuses the input and shows the
        // keyboard.
        dummyEditText.performClick();
    }

    /**
     * Sets a keyDown listener to get key pressed
     *
     * @param keyDownListener listener notified of amount changes and the done action
     */
    public void setKeyDownListener(final KeyDownListener keyDownListener) {
        this.keyDownListener = keyDownListener;
    }

    /**
     * Adds back listener to call onEditTextBackPressed
     *
     * @param backListener listener for the back action
     */
    public void setBackListener(final BackListenerEditText.BackListener backListener) {
        dummyEditText.setBackListener(backListener);
    }

    /**
     * Sets a limit of chars to get in
     *
     * @param maxChars limit
     */
    public void setMaxLength(final int maxChars) {
        amountEditText.setMaxLength(maxChars);
    }

    /**
     * Sets the number of decimal spaces to use
     *
     * @param decimalPlaces number of decimal places
     */
    public void setDecimalPlaces(final int decimalPlaces) {
        amountEditText.setDecimalPlaces(decimalPlaces);
    }

    public void setSuffix(final String suffix) {
        amountEditText.setAmountSuffix(suffix);
    }

    public void setMaxAmount(final long maxAmount) {
        // Compared in clampAmount against the entered digit string read as a whole number, with no
        // decimal point applied.
        this.maxAmount = new BigDecimal(maxAmount);
    }

    public class AmountFormatWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(
                final CharSequence s, final int start, final int count, final int after) {
            //nop
        }

        @Override
        public void onTextChanged(
                final CharSequence s, final int start, final int before, final int count) {
            //nop
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // The listener is removed while the Editable is rewritten so that clear and append do
            // not re-enter this method; it is added back at the end.
            dummyEditText.removeTextChangedListener(this);
            final String rawAmount = s.toString();
            if (!rawAmount.isEmpty()) {
                // Strips leading zeros but keeps the last character: "007" becomes "7" and "000"
                // becomes "0".
                final String amount =
                        rawAmount.replaceFirst("^0+(?!$)", "");
                // With a maximum of 5000 and a previous value of "4501", typing to "45012" exceeds
                // the cap, so "4501" is kept.
                final String clampedAmount =
                        clampAmount(amount, amountEditText.getAmountGenerated());
                // When setAmountDigits rejects the input, the display is unchanged and the rewrite
                // below copies its digits back, undoing the keystroke. With an empty stack that
                // copy is "0".
                amountEditText.setAmountDigits(clampedAmount);

                s.clear();
                final String newAmountGenerated = amountEditText.getAmountGenerated();
                if (!newAmountGenerated.isEmpty()) {
                    for (int i = 0; newAmountGenerated.length() > i; i++) {
                        s.append(newAmountGenerated.charAt(i));
                    }
                }
            } else {
                // An emptied input clears the display and the field; the watcher is detached, so
                // setText does not recurse.
                amountEditText.clearAmount();
                dummyEditText.setText("");
            }
            final KeyDownListener listener = keyDownListener;
            if (listener != null) {
                // Notified for every edit, including clamped or rejected ones.
                listener.onAmountChanged();
            }
            dummyEditText.addTextChangedListener(this);
        }

        private String clampAmount(
                final String amount, final String lastValidAmount) {
            final BigDecimal amountBig = new BigDecimal(amount);
            final boolean hasMaxAmount = maxAmount.compareTo(NO_LIMIT) != 0;
            return hasMaxAmount
                    && amountBig.compareTo(maxAmount) > 0
                    ? lastValidAmount : amount;
        }
    }

    public void setVisibilityDecimalPlace(int visibility) {
        amountEditText.setVisibilityDecimalPlace(visibility);
    }

    public void setTextColor(int color) {
        amountEditText.setTextColor(color);
    }
}
