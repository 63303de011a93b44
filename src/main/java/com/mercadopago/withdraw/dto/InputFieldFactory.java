/*
 * Converts raw option entries into BankInput or ValueInput objects, choosing one kind for the
 * whole list.
 */
package com.mercadopago.withdraw.dto;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InputFieldFactory {


    public static List<? extends InputField> getInputFields(List<? extends InputField> options) {

        // The first option decides for all of them: an empty or null label means bank options, and
        // any other label means value options, so the list must be non-empty.
        if (TextUtils.isEmpty(options.get(0).getLabel())) {
            List<BankInput> bankInputs = new ArrayList<>();
            for (InputField option : options) {
                bankInputs.add(new BankInput(option));
            }
            return bankInputs;
        } else {
            List<ValueInput> valueInputs = new ArrayList<>();
            for (InputField option : options) {
                valueInputs.add(new ValueInput(option));
            }
            return valueInputs;
        }
    }
}
