/*
 * Carries an options challenge's data and the user's answer: the id, type, tracking id, offered
 * values and preselected value id are fixed at construction, while the output string is the one
 * mutable field. Validations go to the base class, and the output string is what the OutputValue
 * interface exposes.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.options.model;

import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;

import java.util.List;

public class UserOptionsModel extends UserComponentModel implements OutputValue {
    public final String id;
    public final String type;
    public final String trackId;
    public final List<OptionValue> values;
    public final String selectedValueId;
    private final boolean showBorders;

    /**
     * Starts null, so getOutputString returns null until setOutputString is called;
     * selectedValueId is never copied into it.
     */
    private String outputString;

    public UserOptionsModel(final String id,
                            final String type,
                            final String trackId,
                            final List<OptionValue> values,
                            final String selectedValueId,
                            final List<ValidationModel> validationModels,
                            final boolean showBorders) {
        super(validationModels);
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        // The list reference is stored as given, so later changes made through that same list show
        // through values.
        this.values = values;
        this.selectedValueId = selectedValueId;
        this.showBorders = showBorders;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getOutputString() {
        return outputString;
    }

    public String getSelectedValueId() {
        return selectedValueId;
    }

    public boolean isShowBorders() {
        return showBorders;
    }

    public void setOutputString(String outputString) {
        this.outputString = outputString;
    }
}
