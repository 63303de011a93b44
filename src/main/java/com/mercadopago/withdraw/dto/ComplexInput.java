/*
 * Typed view of a generic Input for complex_input fields. It copies the shared fields plus the
 * nested field list and the hint, and its getters return those copies.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcelable;

import java.util.List;

public class ComplexInput extends Input implements Parcelable {

    protected List<? extends Input> fields;
    protected String hint;

    public ComplexInput(Input input) {
        super();
        cardType = input.cardType;
        type = input.type;
        editable = input.editable;
        label = input.label;
        fields = input.getFields();
        hint = input.getHint();
    }

    @Override
    public List<? extends Input> getFields() {
        return fields;
    }


    @Override
    public String getHint() {
        return hint;
    }
}
