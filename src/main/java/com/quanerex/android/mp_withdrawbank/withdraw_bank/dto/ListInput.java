/*
 * Adapts a generic Input into a list of BankInput entries. It copies the card type, type, editable
 * flag and label, and maps the source options through InputMapper.mapFields.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcelable;

import java.util.List;

public class ListInput extends Input implements Parcelable {

    List<BankInput> banks;

    public ListInput(final Input input) {
        cardType = input.cardType;
        type = input.type;
        editable = input.editable;
        label = input.label;
        banks = InputMapper.mapFields(input.getOptions());
    }

    public List<BankInput> getBank() {
        return banks;
    }
}
