/*
 * Masks and validates free-form input driven by a DataInputConfiguration, implementing
 * InputFormatter with the same rules DataInputSectionView applies itself. The constructor splits
 * the configuration's regular expressions by event once. Key-up expressions shape the text while
 * typing, and submit expressions decide final validity. applyInputMask and validateInput both feed
 * one shared InputMask, so each call overwrites the status, formatted text and error left by the
 * one before. Number inputs are reduced to digits before masking, and the masked text can be
 * longer than the value, so the length limit is recomputed after each mask pass.
 */
package com.mercadopago.android.prepaid.common.validators;

import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;
import com.quanerex.android.addresses.core.presentation.widgets.SequenceInputFilter;
import com.mercadopago.android.prepaid.common.configuration.DataInputConfiguration;
import com.mercadopago.android.prepaid.common.dto.RegExp;
import com.mercadopago.android.prepaid.common.dto.ValidationResult;
import com.mercadopago.android.prepaid.common.interfaces.InputFormatter;
import com.mercadopago.android.prepaid.common.util.EventRegExps;
import com.mercadopago.android.prepaid.common.util.InputMask;
import com.mercadopago.android.prepaid.common.util.RegExpSplitter;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class DataInputValidator implements InputFormatter {

    public static final char[] DIGITS = new char[]{
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };

    public final DataInputConfiguration configuration;
    public final InputMask validationState;
    /**
     * Stays null when the configuration has no expressions, and both masking paths then pass null
     * expressions to applyMask.
     */
    public EventRegExps regExps;

    /**
     * Holds the full length limit for the formatted text, not just the added amount; getMaxLength
     * returns it unchanged.
     */
    public int lengthOffset;

    public DataInputValidator(final DataInputConfiguration configuration) {
        this.validationState = new InputMask();
        this.configuration = configuration;

        if (configuration.getRegExps() != null) {
            regExps = RegExpSplitter.splitByEvent(configuration.getRegExps());
        }
    }

    /**
     * Strict mode accepts only a "pass" status; lenient mode also accepts "partial". An empty or
     * null formatted text is always reported valid, so an empty field shows no error. For example,
     * status "fail" with formatted "" is valid, but with formatted "12" it is invalid and carries
     * mask.error.
     */
    public static ValidationResult buildResult(final InputMask mask, final boolean strict) {
        ValidationResult validation = new ValidationResult();

        boolean isValid = "pass".equalsIgnoreCase(mask.status);

        if (!strict) {
            if (isValid || "partial".equalsIgnoreCase(mask.status)) {
                isValid = true;
            }
        }

        if (!isValid && !StringUtils2.isNullOrEmpty(mask.formatted)) {
            validation.setValid(false);
            validation.setErrorMessage(mask.error);
        } else {
            validation.setValid(true);
        }

        return validation;
    }

    @Override
    public final ValidationResult applyInputMask(final Editable editable, final TextInputEditText
        numberInput) {
        // Only the "number" input type switches the mask into numeric mode and strips non-digits.
        final boolean isNumericInput = "number".equalsIgnoreCase(configuration.getInputType());
        final String value = editable.toString();
        final String normalizedValue = normalizeInput(value);
        ArrayList<RegExp> expressions = null;

        if (regExps != null) {
            expressions = regExps.keyUpExpressions;

        }

        validationState.applyMask(normalizedValue, expressions, isNumericInput);

        // If countDigits finds more digits before the cursor in the formatted text than in the
        // edited text, the cursor moves right by the difference. A smaller count never moves it
        // left.
        int position = numberInput.getSelectionStart();
        boolean isAtEnd = (position == validationState.formatted.length());
        if (position <= validationState.formatted.length()) {
            int itemDigitCount = StringUtils2.countDigits(position, editable.toString());
            int itemInputDigitCount = StringUtils2.countDigits(position, validationState.formatted);
            if (itemInputDigitCount > itemDigitCount) {
                position += (itemInputDigitCount - itemDigitCount);
            }
        }

        // The max length grows by the characters the mask adds to the value
        int lengthFilter = configuration.getMaxLength() + validationState.formatted.length() - validationState.value.length();
        // Example: a configured maximum of 8, a value of 8 characters and formatted text of 10
        // characters give a limit of 10.
        lengthOffset = lengthFilter;

        numberInput.setText(validationState.formatted);

        // Blank text leaves the cursor alone. A cursor at the old end, or past the new text, is
        // placed at the end, bounded by the limit.
        if (!StringUtils2.isBlank(validationState.formatted)) {
            if (!(isAtEnd) && position < validationState.formatted.length()) {
                numberInput.setSelection(position);
            } else {
                numberInput.setSelection(Math.min(validationState.formatted.length(), lengthFilter));
            }
        }

        // Lenient mode, so a partly typed value shows no error while typing.
        return buildResult(validationState, false);
    }

    @Override
    public final Integer getMaxLength(int maxLength) {
        // The argument is ignored. Before the first applyInputMask pass this returns 0, which
        // PhoneInputSectionView.updateFilters treats as no length filter.
        return lengthOffset;
    }

    @Override
    public final ValidationResult validateInput(final String value, final Resources resources) {
        // Resources is not used, because the error text comes from mask.error. Numeric mode is off
        // here, and the submit expressions are judged in strict mode.
        final String normalizedValue = normalizeInput(value);
        ArrayList<RegExp> expressions = null;

        if (regExps != null) {
            expressions = regExps.submitExpressions;
        }

        validationState.applyMask(normalizedValue, expressions, false);

        return buildResult(validationState, true);
    }

    @Override
    public final String stripFormatting(String value) {

        return normalizeInput(value);
    }

    @Override
    public final String formatForDisplay(String value) {

        return normalizeInput(value);
    }

    /**
     * Other input types come back unchanged; stripFormatting and formatForDisplay both reduce to
     * this method.
     */
    public final String normalizeInput(String input) {
        if ("number".equalsIgnoreCase(configuration.getInputType())) {
            input = input.replaceAll("[^0-9]", "");
        }
        return input;
    }

    @Override
    public final ArrayList<InputFilter> getFilters() {

        ArrayList<InputFilter> inputFilters = new ArrayList<>();
        // Non-number inputs get an empty list.
        if ("number".equalsIgnoreCase(configuration.getInputType())) {
            inputFilters.add(new SequenceInputFilter(3));
        }

        return inputFilters;
    }
}
