/*
 * Validator that accepts any text: isValid keeps the text in errorMessage, reports it to the
 * fragment's item listener and always returns false, and submitValue signals the fragment without
 * checking.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.challenges.fragments.ItemManualInputListener;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

public class PlainTextValidator extends BaseValidator {
    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    public PlainTextValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
    }

    @Override
    public final boolean isValid(int i, String str) {
        this.errorMessage = str;
        ((ItemManualInputListener) ((ItemManualInputFragment) this.listener).itemListener).onInputChanged(str);
        // Unlike NonBlankValidator, an empty string also returns false here.
        return false;
    }

    /**
     * Submitting does no validation; the listener must be an ItemManualInputFragment for the cast
     * to succeed.
     */
    @Override
    public final void submitValue(String str) {
        ((ItemManualInputFragment) this.listener).onAccessoryTapped();
    }
}
