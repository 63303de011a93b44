/*
 * Text validator with no change notification: isValid keeps the text in errorMessage and returns
 * true only when it is empty, and submitValue signals the fragment without checking the value.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

public class OptionalTextValidator extends BaseValidator {
    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    public OptionalTextValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
    }

    @Override
    public final boolean isValid(int i, String str) {
        this.errorMessage = str;
        // Returns true for "" and false for any text of one or more characters.
        return str.length() < 1;
    }

    @Override
    public final void submitValue(String str) {
        ((ItemManualInputFragment) this.listener).onAccessoryTapped();
    }
}
