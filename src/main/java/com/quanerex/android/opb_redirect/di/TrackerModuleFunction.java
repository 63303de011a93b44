/*
 * Adapts a TrackerModule factory into a Kotlin Function1 that takes a DependencyResolver, with
 * caseIndex choosing which tracker invoke builds.
 */
package com.quanerex.android.opb_redirect.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class TrackerModuleFunction implements Function1 {

    public final DependenciesInjector.TrackerModule module;
    public final int caseIndex;

    public TrackerModuleFunction(final DependenciesInjector.TrackerModule module, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object invoke(final Object resolver) {
        // Only index 0 builds the server view tracker; every other index, including a negative
        // one, builds the Bacen tracker.
        switch (caseIndex) {
            case 0:
                return DependenciesInjector.TrackerModule.createServerViewTracker(module, (DependencyResolver) resolver);
            default:
                return DependenciesInjector.TrackerModule.createBacenTracker(module, (DependencyResolver) resolver);
        }
    }
}
