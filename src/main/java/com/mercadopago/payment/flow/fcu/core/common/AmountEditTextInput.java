/*
 * Pairs an AmountEditText display with a hidden, digits-only BackListenerEditText that receives
 * keyboard input. Each edit of the hidden field runs AmountTextWatcher. It strips leading zeros,
 * sends the digits to the display, writes the digits the display accepted back into the field, and
 * then notifies keyDownListener. Tapping the hidden field, or calling focusInput, focuses it and
 * asks for the soft keyboard; the keyboard's done action clears focus.
 */
package com.mercadopago.payment.flow.fcu.core.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

import java.math.BigDecimal;

public class AmountEditTextInput extends LinearLayout {

    /**
     * unsetAmount is the marker value for maxAmount; the limit check runs only when the two
     * differ.
     */
    public final BigDecimal unsetAmount = new BigDecimal(-1);
    public final BigDecimal maxAmount = new BigDecimal(-1); // no maximum amount is configured

    public AmountEditText editText;
    public BackListenerEditText dummyInput;
    public AmountChangeListener keyDownListener;

    public AmountEditTextInput(Context context) {
        super(context);

        initView(context);
    }

    public void initView(Context context) {
        inflate(context, LayoutRes.view_component_point_amount_edit_text_input, this);

        editText = findViewById(FcuViewIds.amount);

        dummyInput = findViewById(FcuViewIds.dummy);

        // Consumes only IME_ACTION_DONE, which drops focus from this layout; other actions get
        // default handling.
        dummyInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                return true;
            }
            return false;
        });

        dummyInput.addTextChangedListener(new AmountTextWatcher());

        final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // tapping the hidden input brings up the keyboard
        dummyInput.setOnClickListener(v -> {
            dummyInput.requestFocus();
            inputMethodManager.showSoftInput(dummyInput, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    /**
     * performClick runs the click listener set in initView, which focuses the hidden field and
     * shows the keyboard.
     */
    public void focusInput() {
        requestFocus();

        dummyInput.performClick();
    }

    public BigDecimal getAmount() {
        return editText.getAmount();
    }

    /**
     * Updates only the display. The hidden field keeps its old text, so the next keystroke
     * rebuilds the amount from that old text.
     */
    public void setAmount(BigDecimal amount) {
        editText.setCompleteAmount(amount);
    }

    /**
     * Also writes the display's digits into the hidden field. With the watcher attached, this runs
     * the watcher again on the same digits. With two decimals, 12.5 becomes digits 1250, the field
     * reads 1250 and the display shows 12 and 50.
     */
    public void setAmountNoClear(final BigDecimal amount) {
        editText.setCompleteAmount(amount);

        dummyInput.setText(editText.getAmountGenerated());
    }

    public void setBackListener(final BackPressListener backPressListener) {
        dummyInput.setBackListener(backPressListener);
    }

    public void setCurrencySymbol(CharSequence symbol) {
        editText.setCurrencySymbol(symbol);
    }

    public void setDecimalPlaces(int decimalPlaces) {
        editText.setDecimalPlaces(decimalPlaces);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Delegates to the display, which changes its text color.
        editText.setEnabled(enabled);
    }

    public void setKeyDownListener(AmountChangeListener keyDownListener) {
        this.keyDownListener = keyDownListener;
    }

    public void setMaxLength(int maxLength) {
        editText.setMaxLength(maxLength);
    }

    public void setShowDecimalPlaces(boolean showDecimalPlaces) {
        editText.setShowDecimalPlaces(showDecimalPlaces);
    }

    public class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detached while editing, since clearing and appending to s below would otherwise run
            // this watcher again; it is reattached at the end.
            dummyInput.removeTextChangedListener(this);

            final String inputString = s.toString();

            // Empty text clears the display. Otherwise the ^0+(?!$) pattern strips leading zeros
            // but keeps one when the text is all zeros, so "0012" becomes 12 and "000" becomes 0,
            // which inputDigits ignores on an empty amount.
            if (!inputString.isEmpty()) {
                // REMOVE ALL LEADING ZEROS
                final String inputStringNoLeadingZeros = inputString.replaceFirst("^0+(?!$)", "");

                // GENERATE THE CURRENT FORMATTED AMOUNT
                final String currentValue = editText.getAmountGenerated();

                // The text is parsed after leading zeros are removed. When a limit is configured
                // (maxAmount differs from unsetAmount), input above it is swapped for the current
                // digits. inputDigits may still reject the chosen string, so the field is then
                // refilled from what the display actually holds.
                final BigDecimal inputBigDecimal = new BigDecimal(inputStringNoLeadingZeros);

                // CHECK IF THE AMOUNT TO SET EXCEEDS (IF MAX DEFINED) THE MAX AMOUNT
                final String finalAmountToSet = (maxAmount.compareTo(unsetAmount) != 0)
                        && (inputBigDecimal.compareTo(maxAmount) > 0)
                        ? currentValue // RESTORE THE CURRENT
                        : inputStringNoLeadingZeros; // SET THE NEW

                // SEND THE VALUES TO DRAW
                editText.inputDigits(finalAmountToSet);

                // FILL THE NEW REAL DIGIT EDIT TEXT
                s.clear();

                // GET THE REAL VALUE
                final String stringToAppend = editText.getAmountGenerated();

                // With maxLength 8, a ninth typed digit is rejected by inputDigits, so the field
                // is rewritten to the previous eight digits.
                if (!stringToAppend.isEmpty()) {
                    for (int pos = 0; stringToAppend.length() > pos; pos++) {
                        s.append(stringToAppend.charAt(pos));
                    }
                }
            } else {
                // The field is set to "" while the watcher is detached, so no second pass runs.
                editText.clearAmount();

                // RESETS THE INPUTS
                dummyInput.setText("");
            }

            // Notified on every pass, including rejected input and clears.
            if (keyDownListener != null) {
                keyDownListener.onAmountChanged();
            }

            dummyInput.addTextChangedListener(this);
        }
    }

    public AmountEditTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }
}
