/*
 * Converts a list of InputField into input objects, choosing a single class for the whole list by
 * looking only at the first field.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InputMapper {

    public static ArrayList mapFields(final List fields) {
        // The list must hold at least one element because index 0 is read. If the first label is
        // empty or null, every field becomes a BankInput. Otherwise every field becomes a
        // ValueInput, including fields whose labels are empty.
        if (TextUtils.isEmpty(((InputField) fields.get(0)).getLabel())) {
            final ArrayList<BankInput> bankInputList = new ArrayList<>();
            for (final InputField field : (List<InputField>) fields) {
                bankInputList.add(new BankInput(field));
            }
            return bankInputList;
        } else {
            final ArrayList<ValueInput> valueList = new ArrayList<>();
            for (final InputField field : (List<InputField>) fields) {
                valueList.add(new ValueInput(field));
            }
            return valueList;
        }
    }
}
