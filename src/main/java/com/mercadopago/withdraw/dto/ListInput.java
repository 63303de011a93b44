/*
 * Typed view of an Input for list_input fields, holding its options converted into BankInput
 * items.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcelable;

import java.util.List;

public class ListInput extends Input implements Parcelable {


    List<BankInput> banks;

    protected ListInput(Input in) {
        super();
        cardType = in.cardType;
        type = in.type;
        editable = in.editable;
        label = in.label;
        // The factory returns BankInput items only when the first option has no label.
        banks = (List<BankInput>) InputFieldFactory.getInputFields(in.getOptions());
    }


    public List<BankInput> getBank() {
        return banks;
    }

}
