/*
 * Adapts one AppDependencyModule factory into a Kotlin Function1, so that a DependencyResolver
 * passed to invoke builds the object on demand. The caseIndex fixed at construction picks which
 * static create method invoke calls, passing module and the resolver cast to DependencyResolver.
 */
package com.quanerex.android.onlinepayments.supertoken.core.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class AppModuleResolverFunction implements Function1 {

    public final AppDependencyModule module;
    public final int caseIndex;

    public AppModuleResolverFunction(
            final AppDependencyModule module,
            final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object invoke(final Object resolver) {
        // Indices 0 to 3 pick the data source, repository and the two use case factories; every
        // other value, including a negative one, falls to the view model factory, so no index
        // value throws here.
        switch (caseIndex) {
            case 0:
                return AppDependencyModule.createDataSource(module, (DependencyResolver) resolver);
            case 1:
                return AppDependencyModule.createRepository(module, (DependencyResolver) resolver);
            case 2:
                return AppDependencyModule.createGenerateSuperTokenUseCase(module, (DependencyResolver) resolver);
            case 3:
                return AppDependencyModule.createFetchPublicKeyUseCase(module, (DependencyResolver) resolver);
            default:
                return AppDependencyModule.createSuperTokenAuthViewModel(module, (DependencyResolver) resolver);
        }
    }
}
