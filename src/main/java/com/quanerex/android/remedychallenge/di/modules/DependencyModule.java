/*
 * Holds a single shared instance and a Kotlin Lazy that runs the UploadFileFunction factory on its
 * first getValue and then returns the cached result.
 */
package com.quanerex.android.remedychallenge.di.modules;

import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.UploadFileFunction;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DependencyModule {
    public static final DependencyModule instance = new DependencyModule();
    public static final Lazy lazyFactory;

    private DependencyModule() {
    }

    static {
        lazyFactory = LazyKt.lazy(new UploadFileFunction(12));
    }
}
