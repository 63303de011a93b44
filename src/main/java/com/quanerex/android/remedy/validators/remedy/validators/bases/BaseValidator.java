/*
 * Defines the shared state and contract for input validators. Each one keeps the context, the
 * state listener and the input's type. Subclasses set errorMessage when isValid fails and decide
 * how submitValue sends a value.
 */
package com.quanerex.android.remedy.validators.remedy.validators.bases;

import android.content.Context;

import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;

public abstract class BaseValidator {
    public final Context context;
    public final InputStateListener listener;
    public final String inputType;
    public String errorMessage;
    public String helperText;

    /**
     * Only the input's type is kept, so input must be non-null. errorMessage and helperText start
     * as null.
     */
    public BaseValidator(final Context context, final Input input, InputStateListener listener) {
        this.context = context;
        this.inputType = input.getType();
        this.listener = listener;
    }

    public abstract int getRuleType();

    public abstract boolean isOptional();

    public abstract void submitValue(String value);

    public abstract boolean isValid(int errorMessage, String value);
}
