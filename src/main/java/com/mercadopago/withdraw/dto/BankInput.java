package com.mercadopago.withdraw.dto;

/**
 * An option without a label: a bank, picked from a list.
 */
public class BankInput extends InputField {

    public BankInput(final InputField field) {
        super(field);
    }
}
