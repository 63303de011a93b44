/*
 * Builds a typed copy of a generic Input that keeps its card type, type, editable flag, label,
 * keyboard type and validations. Its own keyboardType and validations fields are what the two
 * overrides return.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcelable;

import java.util.List;

public class BasicInput extends Input implements Parcelable {

    /**
     * Named values for keyboardType. The constructor copies whatever string the source holds
     * without checking it against these.
     */
    public static final String ALPHANUMERIC = "alphanumeric";
    public static final String NUMERIC = "numeric";

    protected String keyboardType;

    protected List<Validation> validations;

    /**
     * Assigns references, so the validations list is the same list object the source returned.
     */
    public BasicInput(final Input input) {
        cardType = input.cardType;
        type = input.type;
        editable = input.editable;
        label = input.getLabel();
        keyboardType = input.getKeyboardType();
        validations = input.getValidations();
    }

    @Override
    public String getKeyboardType() {
        return keyboardType;
    }

    @Override
    public List<Validation> getValidations() {
        return validations;
    }
}
