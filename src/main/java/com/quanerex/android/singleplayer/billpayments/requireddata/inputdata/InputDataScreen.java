/*
 * The required-data screen variant chosen for type "input_data". It adds a label, an input and a
 * continue button to the inherited title, type, subtype and id.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dtos.RequiredDataScreen;

import java.io.Serializable;

@Model
public final class InputDataScreen extends RequiredDataScreen implements Serializable {

    private static final long serialVersionUID = 6997165633278368252L;

    private final String label;

    private final Input input;

    private final Button buttonContinue;

    /**
     * Private constructor; the implicit parent call leaves title, type, subtype and id null.
     */
    private InputDataScreen(final String label, final Input input, final Button buttonContinue) {
        this.label = label;
        this.input = input;
        this.buttonContinue = buttonContinue;
    }

    public String getLabel() {
        return label;
    }

    public Input getInput() {
        return input;
    }

    public Button getButtonContinue() {
        return buttonContinue;
    }

    @Override
    public String toString() {
        // Prefixes the parent's string so the inherited values show before the label, input and
        // button.
        return "InputDataScreen{" +
                "super='" + super.toString() + '\'' +
                ", label=" + label +
                ", input=" + input +
                ", buttonContinue=" + buttonContinue +
                '}';
    }
}
