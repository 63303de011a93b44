/*
 * Wraps a generic Input as a group of child inputs. It copies the card type, type, editable flag
 * and label, and keeps the child field list and hint, which its two overrides return.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcelable;

import java.util.List;

public class ComplexInput extends Input implements Parcelable {

    protected String hint;

    protected List<? extends Input> fields;

    public ComplexInput(final Input input) {
        cardType = input.cardType;
        type = input.type;
        editable = input.editable;
        label = input.label;
        // Shares the source's fields list reference rather than copying its elements.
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
