/*
 * Holds two Kotlin Lazy values that run a DependencyProvider, built with 28 and 29 respectively,
 * only when each is first read.
 */
package com.quanerex.android.request.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.DependencyProvider;

public final class RequestLazyDependencies {
    public final Lazy firstDependency = LazyKt.lazy(new DependencyProvider(28));
    public final Lazy secondDependency = LazyKt.lazy(new DependencyProvider(29));
}
