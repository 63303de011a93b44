/*
 * Builds a selector input from a generic Input. It copies the card type, type, editable flag and
 * label, and adds converted options, additional options and the banksWithoutDefault strings, each
 * returned by an overriding getter.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.util.List;

public class SelectorInput extends Input {

    protected List<OptionalInputField> additionalOptions;

    protected List<ValueInput> options;

    protected List<String> banksWithoutDefault;

    public SelectorInput(final Input oldInput) {
        super();
        cardType = oldInput.cardType;
        type = oldInput.type;
        editable = oldInput.editable;
        label = oldInput.label;
        // Options go through InputMapper.mapFields, so the old input must have at least one
        // option. The first option's label decides which class every mapped option gets.
        this.options = InputMapper.mapFields(oldInput.getOptions());
        this.additionalOptions = oldInput.getAdditionalOptions();
        this.banksWithoutDefault = oldInput.getBanksWithoutDefault();
    }

    @Override
    public List<OptionalInputField> getAdditionalOptions() {
        return additionalOptions;
    }

    @Override
    public List<String> getBanksWithoutDefault() {
        return banksWithoutDefault;
    }

    @Override
    public List<ValueInput> getOptions() {
        return options;
    }
}
