/*
 * Pairs a numeric edit field with an AmountEditText display. Keystrokes go into the field, and
 * AmountTextWatcher turns the field's text into the display's digit list and caps it at maxAmount.
 * It then writes the display's digit string back into the field, so both stay in step. After each
 * change the watcher reports the amount to the listener, which it casts to AmountWithdrawActivity.
 * init wires the done-action, text-change and click listeners onto the field.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.R;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AmountWithdrawActivity;

import java.math.BigDecimal;

public class AmountEditTextInput extends LinearLayout {

    /**
     * Marks "no cap"; it is checked with compareTo because maxAmount is a separate instance.
     */
    public static final BigDecimal NO_MAX_AMOUNT = new BigDecimal(-1);

    public AmountEditText amountView;
    public BackListenerEditText input;

    public AmountInputListener listener;

    /**
     * Compared with the digit string read as a whole number, before any decimal point. With 2
     * decimal places, a cap of 1000 therefore stops at 10.00. It starts equal to NO_MAX_AMOUNT,
     * meaning no cap.
     */
    public BigDecimal maxAmount = new BigDecimal(-1);

    public AmountEditTextInput(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public AmountEditTextInput(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(@NonNull final Context context) {
        inflate(context, R.layout.mp_withdrawbank_withdraw_bank_withdraw_bank_view_component_amount_edit_text_input, this);

        amountView = findViewById(R.id.amount);
        input = findViewById(R.id.dummy);

        input.setOnEditorActionListener(new DoneActionListener(this));
        input.addTextChangedListener(new AmountTextWatcher());

        final InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.setOnClickListener(new FocusKeyboardClickListener(this, mgr));
    }

    @NonNull
    public BigDecimal getAmount() {
        return amountView.getAmount();
    }

    /**
     * Updates only the display; the field text is left as it was.
     */
    public void setAmount(@NonNull final BigDecimal amount) {
        amountView.setCompleteAmount(amount);
    }

    /**
     * Also writes the display's digit string into the field, which runs AmountTextWatcher on it.
     */
    public void setAmountNoClear(@NonNull final BigDecimal amount) {
        amountView.setCompleteAmount(amount);
        input.setText(amountView.getAmountGenerated());
    }

    /**
     * Set listener to capture back press in keyboard
     * @param listener to notify
     */
    public void setBackListener(BackPressListener listener) {
        input.setBackListener(listener);
    }

    public void setCurrencySymbol(@NonNull final String currencySymbol) {
        amountView.setCurrencySymbol(currencySymbol);
    }

    public void setDecimalPlaces(final int decimalPlaces) {
        amountView.setDecimalPlaces(decimalPlaces);
    }

    /**
     * Forwards to the display, which recolours its text.
     */
    @Override
    public void setEnabled(final boolean isEnabled) {
        amountView.setEnabled(isEnabled);
    }

    public void setKeyDownListener(AmountInputListener listener) {
        this.listener = listener;
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = new BigDecimal(maxAmount);
    }

    public void setMaxLength(final int maxLength) {
        amountView.setMaxLength(maxLength);
    }

    public void setSuffix(@NonNull final String valueSuffixLabel) {
        amountView.setAmountSuffix(valueSuffixLabel);
    }

    public void setTextColor(final int color) {
        amountView.setTextColor(color);
    }

    public void setVisibilityDecimalPlace(final int visibility) {
        amountView.setVisibilityDecimalPlace(visibility);
    }

    public class AmountTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }

        @Override
        public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public final void afterTextChanged(@NonNull final Editable s) {
            // Detached while it edits the field and the Editable, so its own setText, clear and
            // append calls do not re-enter it; it is re-added at the end.
            AmountEditTextInput.this.input.removeTextChangedListener(this);

            String strInput = s.toString();
            if (strInput.isEmpty()) {
                AmountEditTextInput.this.amountView.clearAmount();
                AmountEditTextInput.this.input.setText("");
            } else {
                // strip leading zeros, keeping a single "0"
                strInput = strInput.replaceFirst("^0+(?!$)", "");
                String strCurrentAmount = AmountEditTextInput.this.amountView.getAmountGenerated();
                String strNewAmount = strInput;
                // E.g. "007" reaches here as "7", and "000" as "0".
                BigDecimal newAmount = new BigDecimal(strNewAmount);

                //avoid amount exceed max amount value
                if (AmountEditTextInput.this.maxAmount.compareTo(NO_MAX_AMOUNT) != 0 && newAmount.compareTo(AmountEditTextInput.this.maxAmount) > 0) {
                    // Over the cap, the previous digit string is kept: with cap 1000 and "100"
                    // shown, typing "1005" keeps "100".
                    strNewAmount = strCurrentAmount;
                }

                // replaceAmount can still refuse the string (a lone "0" on an empty amount, or one
                // longer than maxLength), keeping the old digits.
                AmountEditTextInput.this.amountView.replaceAmount(strNewAmount);

                // The field is rewritten with the display's digit string, so rejected keystrokes
                // vanish from it.
                s.clear();

                strNewAmount = AmountEditTextInput.this.amountView.getAmountGenerated();
                if (!strNewAmount.isEmpty()) {
                    for (int charIndex = 0; strNewAmount.length() > charIndex; charIndex++) {
                        s.append(strNewAmount.charAt(charIndex));
                    }
                }
            }

            // The listener must be an AmountWithdrawActivity; its presenter gets the amount read
            // back from that activity's amountInput.
            if (AmountEditTextInput.this.listener != null) {
                ((AmountWithdrawActivity) AmountEditTextInput.this.listener).getPresenter().onAmountChanged(((AmountWithdrawActivity) AmountEditTextInput.this.listener).amountInput.getAmount(), false, true);
            }

            AmountEditTextInput.this.input.addTextChangedListener(this);
        }
    }
}
