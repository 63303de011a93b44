/*
 * Implements ErrorCallback by holding, in public fields, an error type paired with a string and
 * the FullModalActivity it belongs to; it defines no behaviour of its own.
 */
package com.quanerex.android.modalsengine.ui.activities;

import com.quanerex.android.modalsengine.callbacks.ErrorCallback;
import com.quanerex.android.modalsengine.utils.Constants;

import kotlin.Pair;

public final class ErrorCallbackImpl implements ErrorCallback {

    public final Pair errorPair;

    public final FullModalActivity activity;

    public ErrorCallbackImpl(Pair<? extends Constants.ErrorType, String> pair, FullModalActivity fullModalActivity) {
        this.errorPair = pair;
        this.activity = fullModalActivity;
    }
}
