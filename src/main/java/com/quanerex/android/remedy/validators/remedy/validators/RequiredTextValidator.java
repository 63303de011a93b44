/*
 * Behaves the same as NonBlankValidator: isValid stores the text in errorMessage, passes it to the
 * item listener's onInputChanged and returns true only when it is empty, and submitValue signals
 * the fragment without a check.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.challenges.fragments.ItemManualInputListener;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

public class RequiredTextValidator extends BaseValidator {
    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    public RequiredTextValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
    }

    @Override
    public final boolean isValid(int i, String str) {
        this.errorMessage = str;
        ((ItemManualInputListener) ((ItemManualInputFragment) this.listener).itemListener).onInputChanged(str);
        // For example, "" returns true and "ab" returns false.
        return str.length() < 1;
    }

    @Override
    public final void submitValue(String str) {
        ((ItemManualInputFragment) this.listener).onAccessoryTapped();
    }
}
