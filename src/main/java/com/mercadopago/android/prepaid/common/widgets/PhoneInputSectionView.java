/*
 * Phone number field widget that, unlike DataInputSectionView, hands masking, length limits and
 * validation to a pluggable InputFormatter. setDataInputValidator must come before
 * setDataInputConfiguration, since that method ends in updateFilters, which asks the formatter for
 * its filters and length limit. Each edit reaches PhoneInputTextWatcher and then applyTextChange.
 * That method clears filters, lets the formatter rewrite the field, and rebuilds filters from the
 * formatter's new limit. It then updates the error display and the activity's flagged view.
 * validateInput runs the formatter's submit-time check.
 */
package com.mercadopago.android.prepaid.common.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.configuration.DataInputConfiguration;
import com.mercadopago.android.prepaid.common.dto.ValidationResult;
import com.mercadopago.android.prepaid.common.interfaces.InputFormatter;
import com.mercadopago.android.prepaid.common.listeners.StatusMarker;
import com.mercadopago.android.prepaid.common.util.InputTypeResolver;
import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.mvvm.phoneinputdisplay.PhoneInputDisplayActivity;

import java.util.ArrayList;

public class PhoneInputSectionView extends LinearLayout {

    public final TextInputLayout layout;
    public final TextInputEditText editText;
    public final TextView label;

    public InputFormatter validator;
    public boolean hasError;
    public int minLength;
    /**
     * Taken from the configuration and passed to the formatter's getMaxLength, which may widen it.
     */
    public int maxLength;

    /**
     * applyTextChange casts this to PhoneInputDisplayActivity, so any other StatusMarker set here
     * throws ClassCastException there.
     */
    public StatusMarker listener;
    public final PhoneInputTextWatcher textWatcher;

    public PhoneInputSectionView(Context context) {
        this(context, null);
    }

    public PhoneInputSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneInputSectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(getContext()).inflate(PrepaidLayoutIds.prepaid_input_section, this, true);

        layout = findViewById(PrepaidIds.data_input_container);
        editText = findViewById(PrepaidIds.data_input_text);
        label = findViewById(PrepaidIds.data_input_label);

        textWatcher = new PhoneInputTextWatcher(this);
        editText.addTextChangedListener(textWatcher);
    }

    public void setDataInputConfiguration(final DataInputConfiguration configuration) {
        final String labelText = configuration.getLabel();

        label.setText(labelText);
        this.layout.setHelperText(configuration.getHelper());
        this.minLength = configuration.getMinLength();
        this.maxLength = configuration.getMaxLength();

        this.hasError = false;

        this.layout.setErrorEnabled(false);

        styleMessageView(false);
        editText.setInputType(InputTypeResolver.inputTypeFor(configuration.getInputType()));
        updateFilters();
    }

    public final void styleMessageView(boolean error) {
        TextView messageView;

        if (error) {
            messageView = layout.findViewById(com.google.android.material.R.id.textinput_error);
        } else {
            messageView = layout.findViewById(com.google.android.material.R.id.textinput_helper_text);
        }

        if (messageView != null) {
            FrameLayout frameLayout = (FrameLayout) messageView.getParent();
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(params);

            FrameLayout.LayoutParams messageViewParams;
            messageViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
            messageViewParams.gravity = Gravity.CENTER;
            messageView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            messageView.setLayoutParams(messageViewParams);
        }
    }

    public void setDataInputValidator(final InputFormatter formatter) {
        this.validator = formatter;
    }

    public void setPhoneInputListener(final StatusMarker listener) {
        this.listener = listener;
    }

    public String getText() {
        final Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    public String getTextToSubmit() {

        final String value = getText();
        // Goes through the formatter's formatForDisplay; for CountryPhoneValidator that is area
        // code plus number with no prefixes.
        return validator.formatForDisplay(value);
    }

    public String getUnformattedText() {
        return validator.stripFormatting(getText());
    }

    public void setText(CharSequence value) {
        editText.setText(value);
        editText.setSelection(editText.length());
    }

    public final boolean validateInput() {

        final String value = getText();
        // Blank text is invalid, but no error is shown for it.
        if (StringUtils2.isBlank(value)) return false;

        ValidationResult validation = validator.validateInput(value, getResources());
        if (validation.isValid()) {
            hasError = false;
            layout.setErrorEnabled(false);
            styleMessageView(false);
            return true;
        } else {
            setError(validation.getErrorMessage());
        }
        return false;
    }

    private void setError(CharSequence error) {
        // Enables and restyles the error view only on the first error; later calls just replace
        // the message.
        if (!hasError) {
            hasError = true;
            layout.setErrorEnabled(true);
            styleMessageView(true);
        }
        layout.setError(error);
    }

    public final void updateFilters() {
        ArrayList<InputFilter> arrayFilters = validator.getFilters();

        // With CountryPhoneValidator, a maximum of 10 and a lengthOffset of 2 give a limit of 12.
        // A result of 0, as DataInputValidator gives before its first mask pass, adds no length
        // filter.
        int formattedMaxLength = validator.getMaxLength(maxLength);
        if (formattedMaxLength != 0) {
            arrayFilters.add(new InputFilter.LengthFilter(formattedMaxLength));
        }

        InputFilter[] oldFilters = arrayFilters.toArray(new InputFilter[0]);
        editText.setFilters(oldFilters);
    }

    public static void applyTextChange(final PhoneInputSectionView sectionView,
                                final Editable editable) {
        // The watcher is detached so the formatter's setText does not re-enter it, and all filters
        // are cleared so the reformatted text is not cut or filtered.
        sectionView.editText.removeTextChangedListener(sectionView.textWatcher);

        sectionView.editText.setFilters(new InputFilter[]{});
        ValidationResult validation =
            sectionView.validator.applyInputMask(editable, sectionView.editText);

        // Rebuilt after the mask because the formatter updates its length offset inside
        // applyInputMask.
        sectionView.updateFilters();

        sectionView.editText.addTextChangedListener(sectionView.textWatcher);

        // A null result, which CountryPhoneValidator.applyInputMask always returns, counts as
        // valid.
        boolean isValid = validation == null || validation.isValid();

        if (isValid) {
            sectionView.hasError = false;
            sectionView.layout.setErrorEnabled(false);
            sectionView.styleMessageView(false);
        } else {
            sectionView.setError(validation.getErrorMessage());
        }

        if (sectionView.listener != null) {
            // Needs a valid result and at least minLength characters after stripFormatting.
            final boolean enable =
                isValid && sectionView.getUnformattedText().length() >= sectionView.minLength;
            ((PhoneInputDisplayActivity) sectionView.listener).getBinding().flagged.setEnabled(enable);
        }
    }
}
