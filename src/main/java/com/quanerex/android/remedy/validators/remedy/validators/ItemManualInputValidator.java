/*
 * Checks a required manual-entry value against a ManualInputRule and sends accepted values to the
 * server through the owning ItemManualInputFragment. isValid puts the failing rule's text in
 * errorMessage for the caller to show. submitValue reads the fragment's field, view model and
 * challenge id, so the listener given to the constructor must be that fragment.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.rules.ManualInputRule;
import com.quanerex.android.remedy.validators.remedy.rules.ValidationRule;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

import java.util.ArrayList;

public class ItemManualInputValidator extends BaseValidator {

    public ItemManualInputValidator(Context context, Input input, InputStateListener listener) {
        super(context, input, listener);
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final void submitValue(String value) {
        // The cast throws ClassCastException unless the listener is an ItemManualInputFragment.
        ItemManualInputFragment fragment = (ItemManualInputFragment) listener;
        // The field switches to its progress option before the validation request is sent.
        fragment.inputField.setOptionView("progress", "", Boolean.FALSE);
        fragment.viewModel.validateInput(new ChallengeBody(fragment.challengeId, value, inputType));
    }

    @Override
    public final boolean isValid(int errorMessage, String value) {
        // A new rule list is built on every call. The first violated rule wins and its text
        // replaces errorMessage. When no rule is violated, true is returned and the previous
        // message is left as it was.
        ArrayList<ValidationRule> rules = new ArrayList<>();
        rules.add(new ManualInputRule());

        for (ValidationRule rule : rules) {
            if (rule.isViolated(context, value)) {
                this.errorMessage = rule.getText();
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getRuleType() {
        return 4;
    }
}
