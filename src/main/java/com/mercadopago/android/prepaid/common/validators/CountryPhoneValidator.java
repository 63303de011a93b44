/*
 * Formats and validates phone number input for one country id, implementing InputFormatter so
 * PhoneInputSectionView can drive it. The constructor takes a PhoneProcessor from
 * PhoneProcessorFactory and picks a PhoneNumberFormatter from the same id; an unrecognised id
 * leaves both null, and applyInputMask then does nothing. On each edit applyInputMask runs the
 * processor, formats the resulting PhoneInfo, rewrites the field and moves the cursor. It then
 * records lengthOffset, which getMaxLength adds to the configured limit. validateInput,
 * formatForDisplay and stripFormatting work on plain strings without touching the field.
 */
package com.mercadopago.android.prepaid.common.validators;

import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;
import com.quanerex.android.addresses.core.presentation.widgets.SequenceInputFilter;
import com.mercadopago.android.prepaid.common.dto.ValidationResult;
import com.mercadopago.android.prepaid.common.interfaces.InputFormatter;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class CountryPhoneValidator implements InputFormatter {

    public final PhoneProcessor processor;
    public final PhoneNumberFormatter formatter;
    /**
     * Created on the first getFilters call and reused afterwards, so every list getFilters builds
     * holds this same instance.
     */
    public SequenceInputFilter filter;

    /**
     * Result of countSpaces over the whole formatted text from the last applyInputMask pass; 0
     * until the first pass.
     */
    public int lengthOffset;

    public CountryPhoneValidator(String countryId) {
        processor = PhoneProcessorFactory.create(countryId);
        PhoneNumberFormatter tempFormatter;

        // Mirrors the id switch in PhoneProcessorFactory so processor and formatter come from the
        // same id. A null id is turned into an empty string first because a switch on a null
        // String throws.
        switch (StringUtils2.nullToEmpty(countryId)) {

            case "MLA":
                tempFormatter = new ArgentinaPhoneFormatter();
                break;
            case "MLB":
                tempFormatter = new CellphoneNineValidator();
                break;
            case "MLC":
                tempFormatter = new GroupedOneFiveValidator();
                break;
            case "MCO":
                tempFormatter = new GenericGroupedValidator();
                break;
            case "MPE":
                tempFormatter = new PeruPhoneFormatter();
                break;
            case "MLM":
                tempFormatter = new GroupedSixThreeValidator();
                break;
            case "MLU":
                tempFormatter = new GroupedSixThreeAltValidator();
                break;
            default:
                tempFormatter = null;
                break;
        }

        formatter = tempFormatter;
    }

    @Override
    public final ValidationResult applyInputMask(Editable editable, TextInputEditText textInputEditText) {
        // Both are null together for an unknown id; the null returned below is read as valid by
        // PhoneInputSectionView.applyTextChange.
        if (processor != null && formatter != null) {
            PhoneInfo processedValue = processor.process(editable.toString());
            String clean = formatter.format(processedValue);

            int position = textInputEditText.getSelectionStart();
            int spacesCount;

            // A cursor at the end of the typed text goes to the end of the formatted text.
            // Otherwise it shifts by the change in countSpaces before it: cursor 5 with 1 counted
            // before and 2 after moves to 6, capped at the formatted length.
            if (position == editable.toString().length()) {
                spacesCount = StringUtils2.nullToEmpty(clean).trim().length();
            } else {
                int originalSpaces = StringUtils2.countSpaces(position, editable.toString());
                int resultSpaces = StringUtils2.countSpaces(position, clean);

                int finalPosition = position + resultSpaces - originalSpaces;
                spacesCount = Math.min(finalPosition, StringUtils2.nullToEmpty(clean).length());
            }
            textInputEditText.setText(clean);
            textInputEditText.setSelection(spacesCount);

            lengthOffset = StringUtils2.countSpaces(clean.length(), clean);
        }
        return null;
    }

    /**
     * Example: a configured maximum of 10 with a lengthOffset of 2 gives a filter of 12.
     */
    @Override
    public final Integer getMaxLength(int maxLength) {
        //The length filter is applied including the spaces
        return maxLength + lengthOffset;
    }

    @Override
    public final ValidationResult validateInput(String value, Resources resources) {
        PhoneInfo result = processor.process(value);
        ValidationResult validation = new ValidationResult();

        // Status is compared ignoring case. When limitDigit is set it is passed as the format
        // argument of the message string, such as the length a too-short entry must reach.
        if ("PASS".equalsIgnoreCase(result.result.status)) {
            validation.setValid(true);
        } else {
            validation.setValid(false);
            if (result.result.limitDigit == null) {
                validation.setErrorMessage(resources.getString(result.result.message));
            } else {
                validation.setErrorMessage(resources.getString(result.result.message, result.result.limitDigit));
            }
        }
        return validation;
    }

    @Override
    public final String stripFormatting(String value) {
        // Only space characters are removed; parentheses, hyphens and plus signs stay.
        return StringUtils2.nullToEmpty(value).replace(" ", "");
    }

    @Override
    public final String formatForDisplay(String value) {
        value = StringUtils2.nullToEmpty(value);
        PhoneInfo result = processor.process(value);
        // Joins areaCode and number from the processed PhoneInfo and leaves out
        // internationalCodePrefix and countryCodePrefix, treating each null part as empty.
        return StringUtils2.nullToEmpty(result.areaCode) + StringUtils2.nullToEmpty(result.number);
    }

    @Override
    public final ArrayList<InputFilter> getFilters() {

        ArrayList<InputFilter> phoneFilters = new ArrayList<>();

        if (filter == null) {
            filter = new SequenceInputFilter(2);
        }

        phoneFilters.add(filter);

        return phoneFilters;
    }
}
