/*
 * A Function0 that acts for FullModalActivity according to index. Index 0 inflates and returns an
 * EmptyActivityBinding. Any other index calls onBackPressed and returns Unit. ContentComposable
 * creates it with index 1 as the screen's back action.
 */
package com.quanerex.android.modalsengine.ui.activities;

import com.quanerex.android.modalsengine.databinding.EmptyActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0 {

    public final /* synthetic */ int index;
    public final /* synthetic */ FullModalActivity activity;

    public /* synthetic */ ActivityLambda(FullModalActivity fullModalActivity, int i) {
        this.index = i;
        this.activity = fullModalActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        FullModalActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = FullModalActivity.DEFAULT_ID;
                return EmptyActivityBinding.inflate(activity.getLayoutInflater());
            // Every index other than 0 ends up here, so index 1 and any other value act as a back
            // press.
            default:
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
