/*
 * The required-data screen variant chosen for type "input_amount". It adds an amount input and a
 * continue button to the inherited title, type, subtype and id.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dtos.RequiredDataScreen;

import java.io.Serializable;

@Model
public final class InputAmountScreen extends RequiredDataScreen implements Serializable {

    private static final long serialVersionUID = 4164813718550618197L;

    private final Button buttonContinue;

    private final Input input;

    /**
     * The only constructor is private and calls the no-argument parent constructor implicitly, so
     * the inherited fields start null.
     */
    private InputAmountScreen(final Button buttonContinue, final Input input) {
        this.buttonContinue = buttonContinue;
        this.input = input;
    }

    public Button getButtonContinue() {
        return buttonContinue;
    }

    public Input getInput() {
        return input;
    }

    @Override
    public String toString() {
        // Puts the parent's string first, so the inherited values appear before this class's two
        // fields.
        return "InputAmountScreen{" +
                "super=" + super.toString() +
                "buttonContinue=" + buttonContinue +
                ", input=" + input +
                '}';
    }
}
