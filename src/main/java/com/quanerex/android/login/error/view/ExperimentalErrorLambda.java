/*
 * Wraps two actions of the error activity in one Function0, picked by selector. A selector of 0
 * inflates the error layout binding from the activity's inflater and returns that binding. Any
 * other value asks the activity's view model to restart the flow and returns Unit.
 */
package com.quanerex.android.login.error.view;

import com.quanerex.android.login.databinding.ErrorBinding;
import com.quanerex.android.login.error.viewmodel.ExperimentalErrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExperimentalErrorLambda implements Function0 {
    /**
     * 0 picks the binding inflation; every other value picks the flow restart.
     */
    public final int selector;
    public final ExperimentalErrorActivity activity;

    public ExperimentalErrorLambda(ExperimentalErrorActivity experimentalErrorActivity, int i) {
        this.selector = i;
        this.activity = experimentalErrorActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        ExperimentalErrorActivity experimentalErrorActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ExperimentalErrorActivity.backgroundColorRes;
                return ErrorBinding.inflate(experimentalErrorActivity.getLayoutInflater());
            default:
                int i3 = ExperimentalErrorActivity.backgroundColorRes;
                ((ExperimentalErrorViewModel) experimentalErrorActivity.viewModelLazy.getValue()).restartFlow();
                return Unit.INSTANCE;
        }
    }
}
