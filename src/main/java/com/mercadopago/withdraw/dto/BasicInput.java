/*
 * Typed view of a generic Input for basic_input fields. The constructor copies the shared fields,
 * the keyboard type and the validations into this object, and the overridden getters return these
 * copies.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcelable;

import java.util.List;

public class BasicInput extends Input implements Parcelable {

    protected String keyboardType;

    protected List<Validation> validations;

    public BasicInput(Input input) {
        super();
        cardType = input.cardType;
        type = input.type;
        editable = input.editable;
        label = input.getLabel();
        keyboardType = input.getKeyboardType();
        validations = input.getValidations();
    }

    @Override
    public List<Validation> getValidations() {
        return validations;
    }

    @Override
    public String getKeyboardType() {
        return keyboardType;
    }
}
