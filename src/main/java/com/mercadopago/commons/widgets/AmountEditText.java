/*
 * A compound amount field that inflates a currency symbol and an input into one container. Clicks
 * and focus on the outer view are passed on to the input. A tap or focus on the input plays a
 * scale animation on the container. setAmount and getAmount convert between the input's text and
 * numbers, using the currency looked up from currencyCode.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.commons.R;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.dto.Currency;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class AmountEditText extends LinearLayout {
    private final LinearLayout amountContainer;
    private final NonSelectableEditText amountInput;
    private final TextView currencySymbol;
    /**
     * Looked up through CurrencyUtils by both setAmount and getAmount.
     */
    private String currencyCode;

    public AmountEditText(Context context) {
        this(context, null);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.amount_edit_text, this);

        amountContainer = (LinearLayout) findViewById(R.id.amount_text_container);
        amountInput = (NonSelectableEditText) findViewById(R.id.sendMoneyAmount);
        currencySymbol = (TextView) findViewById(R.id.currencySymbol);

        // A tap anywhere on the wrapper focuses the input and asks for the soft keyboard.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        amountInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animateAmount();
            }
        });

        // Only focus gain animates, so losing focus leaves the container as it is.
        amountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    animateAmount();
                }
            }
        });
    }

    private void animateAmount() {
        animateContainer(R.anim.amount_scale);
    }

    private void animateContainer(int animation) {
        Animation anim_amount_scale_out = AnimationUtils.loadAnimation(getContext(), animation);
        amountContainer.startAnimation(anim_amount_scale_out);
    }

    public String getText() {
        return amountInput.getText().toString();
    }

    public void setAmount(float amount) {
        Currency currency = CurrencyUtils.getCurrency(currencyCode);
        // String.valueOf(float) always uses '.', so 12.5 becomes "12.5". For a currency whose
        // separator is ',' this turns into "12,5". Pattern.quote is needed because replaceAll
        // takes a regex, where a bare "." would match every character.
        String amountToSet = String.valueOf(amount);
        if (!(".").equals(currency.getDecimalSeparator().toString())) {
            amountToSet = amountToSet.replaceAll(Pattern.quote("."), String.valueOf(currency.getDecimalSeparator()));
        }
        amountInput.setText(amountToSet);
    }

    public void setText(String text) {
        amountInput.setText(text);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {

        // Focus taken by the wrapper is handed to the input, so typing goes to the input field.
        if (gainFocus) {
            amountInput.requestFocus();
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public BigDecimal getAmount() {
        BigDecimal amount = CurrencyUtils.parseAmount(amountInput.getText().toString(), currencyCode);
        // Text that CurrencyUtils cannot parse is reported as zero instead of null.
        return amount == null ? BigDecimal.ZERO : amount;
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        amountInput.setOnKeyListener(onKeyListener);
    }

    public void setInputMode(int inputMode) {
        // Only mode 1 has an effect: it limits input to the digits 0 to 9, with no separator. Any
        // other value leaves the input type unchanged.
        if (1 == inputMode) {
            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
    }

    public void showKeyboard() {
        amountInput.requestFocus();
        InputMethodManager methodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as an implicit request rather than a forced one.
        methodManager.showSoftInput(amountInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public static final class NonSelectableEditText extends EditText {

        public NonSelectableEditText(Context context) {
            this(context, null);
        }

        public NonSelectableEditText(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.editTextStyle);
        }

        public NonSelectableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onSelectionChanged(int start, int end) {
            // Any change in selection puts the cursor back at the end, so the text cannot be
            // selected and editing happens only at its end.
            setSelection(getText().length());
        }
    }
}
