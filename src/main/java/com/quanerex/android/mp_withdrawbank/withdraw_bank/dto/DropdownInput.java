/*
 * Turns a generic Input into a dropdown. It copies the type, editable flag and label, and maps the
 * options list through InputMapper.mapFields into ValueInput items.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.util.List;

public class DropdownInput extends Input {

    protected List<ValueInput> options;

    public DropdownInput(final Input input) {
        type = input.type;
        editable = input.editable;
        label = input.label;
        options = InputMapper.mapFields(input.getOptions());
    }

    @Override
    public List<ValueInput> getOptions() {
        return options;
    }
}
