/*
 * Validator that leaves checking to the view model. isValid only stores the text and always
 * returns false. submitValue shows a progress view on the text field and sends the submitted value
 * with the fragment's challenge id and this input's id.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

public class SubmitValidator extends BaseValidator {
    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    public SubmitValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
    }

    @Override
    public final boolean isValid(int i, String str) {
        // No length or format check happens while typing.
        this.errorMessage = str;
        return false;
    }

    @Override
    public final void submitValue(String str) {
        // Show progress and send the value for remote validation
        ItemManualInputFragment fragment = (ItemManualInputFragment) this.listener;
        fragment.textField.setOptionView("progress", "", Boolean.FALSE);
        // The ChallengeBody carries the challenge id, the submitted str rather than errorMessage,
        // and the inputId held by the BaseValidator superclass.
        fragment.viewModel.validateInput(new ChallengeBody(fragment.challengeId, str, this.inputId));
    }
}
