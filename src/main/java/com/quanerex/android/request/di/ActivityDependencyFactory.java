/*
 * Acts as a Kotlin Function0 that builds a ViewModelFactory2 from the stored activity's product
 * spec each time it is invoked.
 */
package com.quanerex.android.request.di;

import com.quanerex.android.acquisition.commons.util.ProductSpecsKt;
import com.quanerex.android.commons.core.AbstractActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityDependencyFactory implements Function0 {
    public final AbstractActivity activity;

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke looks up the spec again and returns a new factory
        // instance.
        return new ViewModelFactory2(ProductSpecsKt.productSpecOf(activity, null));
    }

    public ActivityDependencyFactory(AbstractActivity activity) {
        this.activity = activity;
    }
}
