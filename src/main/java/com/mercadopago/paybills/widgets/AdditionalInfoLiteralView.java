/*
 * Free-text or numeric entry for an additional-info field, built on an EditTextLabel. Every text
 * change is sent to the listener and clears any pending error. setAdditionalInfo fills the default
 * value, input type and label from the AdditionalInfo, and isValid then reads that same object for
 * its format rules. isValid stores a message for the rule that failed, and showError displays it
 * only while that message is still set.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.sdk.utils.StringUtils;

public class AdditionalInfoLiteralView extends LinearLayout implements AdditionalInfoInput {
    private EditTextLabel editTextLabel;
    private AdditionalInfo additionalInfo;
    /**
     * Set by isValid for length and digit failures and cleared on every text change, so showError
     * only shows a message from a check made since the last edit.
     */
    private String errorMessage;
    private AdditionalInfoListener listener;

    public AdditionalInfoLiteralView(final Context context) {
        this(context, null);
    }

    public AdditionalInfoLiteralView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoLiteralView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(PaybillsResources.Layout.additional_info_literal_view, this, true);
        editTextLabel = (EditTextLabel) findViewById(PaybillsResources.Id.edit_text_label);
        editTextLabel.valueView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Sends the field's full current text on each change, not just the changed part.
                if (listener != null) {
                    listener.onAdditionalInfo(s.toString());
                }
                clearError();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    @Override
    public void setLabel(final String label) {
        editTextLabel.setLabel(label);
    }

    @Override
    public void setAdditionalInfo(final AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
        // A null or empty default leaves the field blank, replacing any earlier value.
        String default_value = this.additionalInfo.getDefaultValue();
        if ((default_value != null) && (!default_value.isEmpty())) {
            editTextLabel.setValue(default_value);
        } else {
            editTextLabel.setValue("");
        }

        // The empty array removes any input filters previously set on the field, so length is
        // enforced only through isValid.
        editTextLabel.valueView.setFilters(new InputFilter[] {});

        // NO_SUGGESTIONS is OR-ed onto either input class so the keyboard offers no completions.
        editTextLabel.valueView.setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editTextLabel.valueView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        setLabel(additionalInfo.getDescription());
    }

    private int getInputType() {
        // Only the format type "numeric" switches to the number keyboard; a missing format or any
        // other type uses text.
        if ((additionalInfo.getFormat() != null) && ("numeric".equals(additionalInfo.getFormat().type))) {
            return InputType.TYPE_CLASS_NUMBER;
        } else {
            return InputType.TYPE_CLASS_TEXT;
        }
    }

    @Override
    public boolean isValid(final String value) {
        Resources resources = getResources();

        // Without a format the only rule is non-empty, and no error message is set when it fails.
        if (additionalInfo.getFormat() == null) {
            return (!StringUtils.isEmpty(value));
        } else {
            AdditionalInfo.Format format = additionalInfo.getFormat();

            // Length is checked only when both limits are positive. With min=max=8, a 5-character
            // value gets the fixed-length message, while a 10-character one falls through to the
            // max-length message. With min 4 and max 10, a 2-character value gets the min-length
            // message.
            if (format.minLength > 0 && format.maxLength > 0 && (value.length() < format.minLength
                || value.length() > format.maxLength)) {
                if ((format.minLength == format.maxLength) && value.length() < format.minLength) {
                    errorMessage = resources.getString(PaybillsResources.Strings.bill_payment_fixed_length_error, format.minLength);
                } else {
                    if (value.length() < format.minLength) {
                        errorMessage = resources.getString(PaybillsResources.Strings.bill_payment_min_length_error, format.minLength);
                    } else if (value.length() > format.maxLength) {
                        errorMessage = resources.getString(PaybillsResources.Strings.bill_payment_max_length_error, format.maxLength);
                    }
                }
                return false;
            } else if ("numeric".equals(format.type) && !TextUtils.isDigitsOnly(value)) {
                errorMessage = resources.getString(PaybillsResources.Strings.bill_payment_error_invalid);
                return false;
            }

            return (!StringUtils.isEmpty(value));
        }
    }

    @Override
    public String getValue() {
        return editTextLabel.getValue();
    }

    public void setOnEditorActionListener(final TextView.OnEditorActionListener imeListener) {
        editTextLabel.valueView.setOnEditorActionListener(imeListener);
    }

    /**
     * Forwards focus to the inner field and always reports success.
     */
    @Override
    public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        editTextLabel.valueView.requestFocus();
        return true;
    }

    @Override
    public void showError() {
        if (errorMessage != null) {
            editTextLabel.setError(errorMessage);
        }
    }

    @Override
    public void setAdditionalInfoListener(final AdditionalInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Also hides the EditTextLabel's sub label.
     */
    private void clearError() {
        errorMessage = null;
        editTextLabel.hideSubLabel();
    }
}
