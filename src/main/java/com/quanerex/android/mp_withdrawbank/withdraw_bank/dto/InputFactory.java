/*
 * Turns a generic Input into the subclass named by its type string by passing the old input to
 * that subclass's constructor.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class InputFactory {

    public static Input create(final Input input) {
        // A null type makes the string switch throw a NullPointerException. An unknown type falls
        // through to default, which returns the same object unchanged.
        switch (input.getType()) {
            case "basic_input":
                return new BasicInput(input);
            case "dropdown_input":
                return new DropdownInput(input);
            case "list_input":
                return new ListInput(input);
            case "complex_input":
                return new ComplexInput(input);
            case "selector_input":
                return new SelectorInput(input);
            default:
                return input;
        }
    }
}
