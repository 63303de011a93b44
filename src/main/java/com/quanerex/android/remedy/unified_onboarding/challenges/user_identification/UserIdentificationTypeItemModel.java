/*
 * Describes one selectable identification type: a hint for the input, a display label, a value
 * that is reported when the type is chosen, and validations for the entered text.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.user_identification;

import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;

import java.util.List;

public class UserIdentificationTypeItemModel extends UserComponentModel {
    public final String hint;
    public final String label;
    public final String value;

    public UserIdentificationTypeItemModel(final String hint, final String label, final String value, final List<ValidationModel> validations) {
        super(validations);
        this.hint = hint;
        this.label = label;
        this.value = value;
    }

    /**
     * Anything that renders the item through toString shows the label rather than the value.
     */
    @Override
    public String toString() {
        return label;
    }
}
