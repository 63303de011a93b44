/*
 * Input field widget that inflates a labelled TextInputLayout and reformats, limits and validates
 * its text from a DataInputConfiguration. Each edit reaches DataInputTextWatcher, which applies
 * the key-up expressions to the shared inputMask, calls applyTextChange to rewrite the field, then
 * runs validateMask in lenient mode. isValid repeats the pass with submit expressions in strict
 * mode and adds a minimum length check. setDataInputConfiguration must run before the text first
 * changes, since the watcher and normalizeInput read configuration. hasError tracks the error
 * display so the error view is enabled and restyled only when that state changes.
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
import com.quanerex.android.addresses.core.presentation.widgets.SequenceInputFilter;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.configuration.DataInputConfiguration;
import com.mercadopago.android.prepaid.common.dto.RegExp;
import com.mercadopago.android.prepaid.common.listeners.BooleanCallback;
import com.mercadopago.android.prepaid.common.util.EventRegExps;
import com.mercadopago.android.prepaid.common.util.InputMask;
import com.mercadopago.android.prepaid.common.util.InputTypeResolver;
import com.mercadopago.android.prepaid.common.util.RegExpSplitter;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class DataInputSectionView extends LinearLayout {

    public static final int DEFAULT_FLAGS = 0;

    public final TextInputLayout layout;
    public final TextInputEditText editText;
    public final TextView label;

    /**
     * Shared by the watcher and isValid, and each mask pass overwrites the previous state.
     */
    public final InputMask inputMask = new InputMask();

    public DataInputConfiguration configuration;
    /**
     * Split once per configuration, and left unchanged when a new configuration has no
     * expressions.
     */
    public EventRegExps regExps;

    /**
     * Told after each edit whether the minimum length is reached with no error showing.
     */
    public BooleanCallback listener;

    public boolean hasError;

    public final DataInputTextWatcher textWatcher;

    public DataInputSectionView(Context context) {
        this(context, null);
    }

    public DataInputSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataInputSectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(getContext()).inflate(PrepaidLayoutIds.prepaid_input_section, this, true);

        layout = findViewById(PrepaidIds.data_input_container);
        editText = findViewById(PrepaidIds.data_input_text);
        label = findViewById(PrepaidIds.data_input_label);

        // Attached once here; applyTextChange detaches and reattaches it around its own setText.
        textWatcher = new DataInputTextWatcher(this);
        editText.addTextChangedListener(textWatcher);
    }

    public void setDataInputConfiguration(final DataInputConfiguration configuration) {
        this.configuration = configuration;
        if (configuration.getRegExps() != null) {
            this.regExps = RegExpSplitter.splitByEvent(configuration.getRegExps());
        }
        label.setText(configuration.getLabel());
        this.layout.setHelperText(this.configuration.getHelper());
        this.hasError = false;
        this.layout.setErrorEnabled(false);

        styleMessageView(false);
        editText.setInputType(InputTypeResolver.inputTypeFor(configuration.getInputType()));
        // Starts from the configured maximum; applyTextChange later widens it by the characters
        // the mask adds.
        setFilters(configuration.getMaxLength());
    }

    /**
     * Finds the material library's error or helper text view, stretches its FrameLayout parent to
     * full width with LinearLayout params, and centres the message. Does nothing if that view is
     * not found.
     */
    public final void styleMessageView(boolean error) {
        TextView messageView;

        if (error) {
            messageView = layout.findViewById(com.google.android.material.R.id.textinput_error);
        } else {
            messageView = layout.findViewById(com.google.android.material.R.id.textinput_helper_text);
        }

        if (messageView != null) {
            FrameLayout frameLayout = (FrameLayout) messageView.getParent();
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .WRAP_CONTENT);
            frameLayout.setLayoutParams(params);

            FrameLayout.LayoutParams messageViewParams;
            messageViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
            messageViewParams.gravity = Gravity.CENTER;
            messageView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            messageView.setLayoutParams(messageViewParams);
        }
    }

    public void setDataInputListener(final BooleanCallback listener) {
        this.listener = listener;
    }

    public String getText() {
        final Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * For "number" inputs this is the digits only.
     */
    public String getUnformattedText() {
        return DataInputSectionView.this.normalizeInput(getText());
    }

    public void setText(String value) {
        editText.setText(value);
        // Puts the cursor after the new text. This setText also fires the watcher, so the value
        // gets masked.
        editText.setSelection(editText.length());
    }

    public final boolean isValid() {
        final String value = getText();
        final String normalizedValue = DataInputSectionView.this.normalizeInput(value);
        ArrayList<RegExp> expressions = null;

        if (regExps != null) {
            expressions = regExps.submitExpressions;
        }

        // validateMask also shows or clears the error. A value below the minimum length still
        // returns false, but no error is shown for it.
        inputMask.applyMask(normalizedValue, expressions, false);

        boolean validation = validateMask(inputMask, true);

        String unformattedValue = normalizeInput(getText());
        if (unformattedValue.length() < configuration.getMinLength()) {
            return false;
        }

        return validation;
    }

    /**
     * Same acceptance rules as DataInputValidator.buildResult, but applied to the layout's error
     * display instead of returned as a ValidationResult.
     */
    public final boolean validateMask(final InputMask mask, final boolean strict) {
        boolean isValid = "pass".equalsIgnoreCase(mask.status);

        if (!strict) {
            if (isValid || "partial".equalsIgnoreCase(mask.status)) {
                isValid = true;
            }
        }

        if (!isValid && !StringUtils2.isNullOrEmpty(mask.formatted)) {
            setError(mask.error);
        } else {
            hasError = false;
            layout.setErrorEnabled(false);
            styleMessageView(false);
        }

        return isValid;
    }

    /**
     * Enables and restyles the error view only on the first error; later calls just replace the
     * text.
     */
    private void setError(String error) {
        if (!hasError) {
            hasError = true;
            layout.setErrorEnabled(true);
            styleMessageView(true);
        }
        layout.setError(error);
    }

    public final String normalizeInput(String input) {
        if ("number".equalsIgnoreCase(configuration.getInputType())) {
            input = input.replaceAll("[^0-9]", "");
        }
        return input;
    }

    /**
     * With applyMask on a "number" input, SequenceInputFilter(4) comes before the length filter;
     * otherwise the length filter is the only filter.
     */
    public final void applyLengthFilter(int maxLength, boolean applyMask) {
        final InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);

        if (applyMask && "number".equalsIgnoreCase(configuration.getInputType())) {
            editText.setFilters(new InputFilter[]{
                new SequenceInputFilter(4),
                lengthFilter
            });
        } else {
            editText.setFilters(new InputFilter[]{lengthFilter});
        }
    }

    private void setFilters(int maxLength) {
        applyLengthFilter(maxLength, true);
    }

    public static void applyTextChange(final DataInputSectionView sectionView, final InputMask mask) {
        // Detached so the setText below does not re-enter onTextChanged.
        sectionView.editText.removeTextChangedListener(sectionView.textWatcher);
        // The cursor moves right by any extra digits countDigits finds before it in the formatted
        // text, as in DataInputValidator.applyInputMask.
        int position = sectionView.editText.getSelectionStart();
        boolean isAtEnd = (position == mask.formatted.length());
        if (position <= mask.formatted.length()) {
            int itemDigitCount = StringUtils2.countDigits(position, sectionView.getText());
            int itemInputDigitCount = StringUtils2.countDigits(position, mask.formatted);
            if (itemInputDigitCount > itemDigitCount) {
                position += (itemInputDigitCount - itemDigitCount);
            }
        }

        // The formatted text is set with only the length filter in place
        int lengthFilter = sectionView.configuration.getMaxLength() + mask.formatted.length() - mask.value.length();
        sectionView.applyLengthFilter(lengthFilter, false);

        sectionView.editText.setText(mask.formatted);

        // Restores the full filter set for the user's next keystrokes.
        sectionView.setFilters(lengthFilter);

        // A blank result leaves the cursor where it was.
        if (!StringUtils2.isBlank(mask.formatted)) {
            if (!isAtEnd && position < mask.formatted.length()) {
                sectionView.editText.setSelection(position);
            } else {
                sectionView.editText.setSelection(Math.min(mask.formatted.length(), lengthFilter));
            }
        }

        // Reattached last, after the selection is set.
        sectionView.editText.addTextChangedListener(sectionView.textWatcher);
    }
}
