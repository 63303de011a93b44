/*
 * Wraps an Input in the subclass that matches its type string.
 */
package com.mercadopago.withdraw.dto;

public class InputFactory {


    public static Input getInput(Input input) {

        // type must be non-null, because a switch on a null String throws a NullPointerException.
        final String type = input.getType();
        switch (type) {

            case "basic_input":
                return new BasicInput(input);

            case "dropdown_input":
                return new DropdownInput(input);

            case "complex_input":
                return new ComplexInput(input);

            case "selector_input":
                return new SelectorInput(input);

            case "list_input":
                return new ListInput(input);

            // Unknown types return the same instance unchanged.
            default:
                return input;
        }
    }

}
