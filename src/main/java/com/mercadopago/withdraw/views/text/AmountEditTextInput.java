/*
 * Pairs the amount display with an EditText that takes the actual keyboard input. Each edit of
 * that input is normalized and passed to AmountEditText.trySetAmount. The input is then replaced
 * by the digits the display accepted, so the two stay in step and rejected input is undone. Done
 * actions and amount changes are reported through InputListener, and the back key through
 * BackListener.
 */
package com.mercadopago.withdraw.views.text;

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

import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.withdraw.WithdrawR;

import java.math.BigDecimal;

public class AmountEditTextInput extends LinearLayout {

    private AmountEditText amountView;
    private BackListenerEditText dummyInput;
    private InputListener inputListener;

    public AmountEditTextInput(Context context) {
        super(context);
        init(context);
    }

    public AmountEditTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setCurrencySymbol(String currencySymbol) {
        amountView.setCurrencySymbol(currencySymbol);
    }

    public BigDecimal getAmount() {
        return amountView.getAmount();
    }

    private void init(Context context) {
        inflate(context, WithdrawR.LayoutRes.view_component_amount_edit_text_input, this);
        amountView = (AmountEditText) findViewById(WithdrawR.IdRes.amount);
        dummyInput = (BackListenerEditText) findViewById(WithdrawR.IdRes.dummy);
        // Reports IME_ACTION_DONE to the listener; returning false leaves the default editor
        // handling in place.
        dummyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (inputListener != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    inputListener.onDone();
                }
                return false;
            }
        });
        dummyInput.addTextChangedListener(new InputTextWatcher());
        final InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A click focuses the input and asks for the soft keyboard; focusInput goes through this
        // same path.
        dummyInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dummyInput.requestFocus();
                inputMethodManager.showSoftInput(dummyInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Only the amount display is enabled or disabled, which changes its text color.
     */
    @Override
    public void setEnabled(boolean enabled) {
        amountView.setEnabled(enabled);
    }

    public void focusInput() {
        requestFocus();
        dummyInput.performClick();
    }

    public void setKeyDownListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setBackListener(BackListenerEditText.BackListener backListener) {
        this.dummyInput.setBackListener(backListener);
    }

    public void setCurrency(Currency currency) {
        amountView.setCurrency(currency);
    }

    public class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is detached while the text is rewritten below, so those edits do not
            // re-enter this method; it is re-added at the end.
            dummyInput.removeTextChangedListener(this);
            String text = s.toString();
            if (StringUtils.isNotEmpty(text)) {
                // Strips leading zeros but keeps a final one: "007" becomes "7" and "000" becomes
                // "0".
                text = text.replaceFirst("^0+(?!$)", "");
                amountView.trySetAmount(text);
                // The input is rebuilt from the digits the display now holds, so a rejected entry
                // reverts: with 1234567 held, an eighth digit is refused and the text goes back to
                // "1234567".
                s.clear();
                String amountGenerated = amountView.getAmountGenerated();
                if (StringUtils.isNotEmpty(amountGenerated)) {
                    for (int i = 0; amountGenerated.length() > i; i++) {
                        s.append(amountGenerated.charAt(i));
                    }
                }
            } else {
                amountView.clearAmount();
                dummyInput.setText("");
            }
            if (inputListener != null) {
                inputListener.onAmountChanged();
            }
            dummyInput.addTextChangedListener(this);
        }
    }

    public interface InputListener {
        void onDone();

        void onAmountChanged();
    }
}
