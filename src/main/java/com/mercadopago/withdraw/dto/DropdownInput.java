/*
 * Typed view of an Input for dropdown_input fields.
 */
package com.mercadopago.withdraw.dto;

import java.util.List;

public class DropdownInput extends Input {

    protected List<ValueInput> options;

    public DropdownInput(Input input) {
        super();
        type = input.type;
        editable = input.editable;
        label = input.label;
        // Converts the raw options through InputFieldFactory, which yields ValueInput items when
        // the first option has a label.
        options = (List<ValueInput>) InputFieldFactory.getInputFields(input.getOptions());
    }


    @Override
    public List<ValueInput> getOptions() {
        return options;
    }

}
