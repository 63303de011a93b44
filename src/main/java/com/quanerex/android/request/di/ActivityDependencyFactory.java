/*
 * Supplies a new ViewModelFactory2 on every invoke, built from what F3.e returns for the stored
 * activity with a null second argument.
 */
package com.quanerex.android.request.di;

import com.google.android.gms.internal.mlkit_vision_common.F3;
import com.quanerex.android.commons.core.AbstractActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityDependencyFactory implements Function0 {
    public final AbstractActivity activity;

    @Override
    public final Object invoke() {
        return new ViewModelFactory2(F3.e(activity, null));
    }

    public ActivityDependencyFactory(AbstractActivity activity) {
        this.activity = activity;
    }
}
