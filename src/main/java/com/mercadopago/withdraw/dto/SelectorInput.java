/*
 * Turns a generic Input into a selector field. It copies the shared display attributes (card type,
 * type, editable flag, label) and converts the raw options into typed value inputs through the
 * factory. The three list getters are overridden to return the lists captured at construction.
 */
package com.mercadopago.withdraw.dto;

import java.util.List;

public class SelectorInput extends Input {

    protected List<ValueInput> options;

    protected List<OptionalInputField> additionalOptions;

    protected List<String> banksWithoutDefault;

    public SelectorInput(Input input) {

        cardType = input.cardType;

        type = input.type;

        editable = input.editable;

        label = input.label;

        // Options are rebuilt through the factory from the source input's options. The two lists
        // below are taken exactly as the source's getters return them.
        options = (List<ValueInput>) InputFieldFactory.getInputFields(input.getOptions());

        additionalOptions = input.getAdditionalOptions();

        banksWithoutDefault = input.getBanksWithoutDefault();

    }

    @Override
    public List<ValueInput> getOptions() {
        return options;
    }

    @Override
    public List<OptionalInputField> getAdditionalOptions() {
        return additionalOptions;
    }

    @Override
    public List<String> getBanksWithoutDefault(){
        return banksWithoutDefault;
    }

}
