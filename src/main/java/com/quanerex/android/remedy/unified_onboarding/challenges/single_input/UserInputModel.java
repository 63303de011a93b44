/*
 * Holds a single text field challenge: the display texts (title, hint, helper), input type,
 * capitalization flag and prefilled value are fixed at construction, while the output string holds
 * the user's current entry. Validations go to the base class, and OutputValue reads the answer
 * through getOutputString.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.single_input;

import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;

import java.util.List;

public class UserInputModel extends UserComponentModel implements OutputValue {

    private final String id;
    private final String type;
    private final String trackId;
    private final String title;
    private final String inputType;
    /**
     * The prefilled value stays as constructed even after the output string changes, so both the
     * starting and current entries remain readable.
     */
    private final String value;
    private final String hint;
    private final String helper;
    private final boolean capitalLetters;

    private String outputString;



    public UserInputModel(final String id,
                          final String type,
                          final String trackId,
                          final List<ValidationModel> validationModels,
                          final String title,
                          final String inputType,
                          final String value,
                          final String hint,
                          final String helper,
                          final boolean capitalLetters) {
        super(validationModels);
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        this.title = title;
        this.inputType = inputType;
        this.value = value;
        this.hint = hint;
        this.helper = helper;
        this.capitalLetters = capitalLetters;
        // Seeding the output with the prefilled value means an untouched field still reports it:
        // with value "42" and no edit, getOutputString returns "42", and a null value gives null.
        outputString = value;
    }

    public String getHelper() {
        return helper;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getInputType() {
        return inputType;
    }

    @Override
    public String getOutputString() {
        return outputString;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isCapitalLettersEnabled() {
        return capitalLetters;
    }

    public void setOutputString(String outputString) {
        this.outputString = outputString;
    }

}
