package com.mercadopago.withdraw.dto;

/**
 * An option with a label, as offered by dropdowns and selectors.
 */
public class ValueInput extends InputField {

    public ValueInput(final InputField field) {
        super(field);
    }
}
