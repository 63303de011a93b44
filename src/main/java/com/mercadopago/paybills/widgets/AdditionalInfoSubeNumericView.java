/*
 * Numeric counterpart of the literal field, built on the same layout. A watcher is handed to the
 * input layout and a TextMask.MaskWatcher is added to the edit text. Each edit forwards the raw
 * text to the listener, if there is one. validate accepts anything, so the real check happens in
 * getValue. getValue returns the text only when it is a 16-digit number whose last digit matches a
 * Luhn check digit. Otherwise it shows the error and returns null.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.utils.TextMask;

public class AdditionalInfoSubeNumericView extends LinearLayout implements AdditionalInfoInput {

    /**
     * Both views are assigned once in the constructor from the inflated layout.
     */
    private final TextView label;
    private final MPTextInputLayout inputLayout;
    private AdditionalInfo additionalInfo;
    private AdditionalInfoListener listener;

    public AdditionalInfoSubeNumericView(Context context) {
        this(context, null);
    }

    public AdditionalInfoSubeNumericView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoSubeNumericView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater.from(getContext()).inflate(R.layout2.layout_sube_info_view, this, true);

        inputLayout = (MPTextInputLayout) findViewById(R.id2.sube_input_layout);
        label = (TextView) findViewById(R.id2.sube_label);

        // The watcher goes to MPTextInputLayout rather than to the edit text. It is attached at
        // the end of the constructor, after the mask watcher has been added.
        inputLayout.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                /* Invoked before text changed. */
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if(listener !=null) {
                    listener.onAdditionalInfo(s.toString());
                }
                updateLayout();
            }

            @Override
            public void afterTextChanged(final Editable s) {
                /* Invoked after text changed. */
            }
        });

        inputLayout.getEditText().addTextChangedListener(new TextMask.MaskWatcher(inputLayout.getEditText(),""));
        inputLayout.attachTextWatcher();
    }

    @Override
    public void setLabel(String text) {
        label.setText(text);
    }

    @Override
    public void setAdditionalInfo(AdditionalInfo info) {
        this.additionalInfo = info;
        String text = additionalInfo.getDefaultValue();
        if (text != null && !text.isEmpty()) {
            inputLayout.getEditText().setText(text);
        } else {
            inputLayout.getEditText().setText("");
        }
        // Number keyboard with suggestions off. Done is the IME action, and
        // setOnEditorActionListener can react to it.
        inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        inputLayout.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        setLabel(info.getDescription());
    }

    @Override
    public boolean validate(final String text) {
        return true;
    }

    @Override
    public String getValue() {
        // Reads the full untrimmed text.
        String cardNumber = inputLayout.getEditText().getText().toString().replaceAll("","");
        if (isLuhnValid(cardNumber)) {
            return cardNumber;
        }
        // Callers must handle null. A failed read also sets the error on the input layout as a
        // side effect.
        showError();
        return null;
    }

    /**
     * Luhn check over a 16 digit card number.
     */
    private boolean isLuhnValid(final String cardNumber) {
        // Rejects anything StringUtils.isNumeric refuses, and any length other than 16, before
        // parsing.
        if (!StringUtils.isNumeric(cardNumber) || cardNumber.length()!=16) {
            return false;
        }
        int sum = 0;
        int digit;
        boolean odd = true;

        // i runs from 15 down to 1 and reads the digit at i-1, so indexes 14 to 0 are summed.
        // Index 15 is held back as the check digit.
        for (int i = cardNumber.length() - 1; i > 0; i--) {
            digit = Integer.valueOf(cardNumber.substring(i-1, i));
            // odd starts true, so index 14 is doubled, 13 is not, 12 is, and so on. A doubled 7
            // gives 14, which becomes 1+4=5.
            if (odd) {
                digit = digit * 2;
                if (digit > 9) {
                    String digitString = String.valueOf(digit);
                    digit = Integer.valueOf(digitString.substring(0, 1))
                            + Integer.valueOf(digitString.substring(1, 2));
                }
                odd = false;
            } else {
                odd = true;
            }
            sum += digit;
        }

        // The last character of sum/10.0 is sum mod 10: 67 gives "6.7", so 7. The largest possible
        // sum, 135, gives "13.5", so it still works.
        double result = sum / 10.0;
        String dos = String.valueOf(result);

        result = Integer.valueOf(dos.substring(dos.length() - 1));
        // 10-7=3 is the expected check digit. A sum of 70 gives "7.0", so 10, which is mapped to
        // 0.
        int resultInt = 10 - (int)result;
        if(resultInt == 10) {
            resultInt = 0;
        }

        // Compares the final character with the computed digit as strings.
        return cardNumber.substring(cardNumber.length()-1).equals(String.valueOf(resultInt));
    }

    public void setOnEditorActionListener(final TextView.OnEditorActionListener listener){
        inputLayout.getEditText().setOnEditorActionListener(listener);
    }

    @Override
    public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        inputLayout.getEditText().requestFocus();
        return true;
    }

    @Override
    public void showError() {
        // Sets the invalid-number message on the input layout. getValue calls this when the check
        // fails.
        inputLayout.setError(
            getResources().getString(R.string.transport_invalid_number));
    }

    @Override
    public void setAdditionalInfoListener(AdditionalInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    private void updateLayout() {
        DimensionUtils.updateTextInputLayouts(new TextInputLayout[]{});
    }

}
