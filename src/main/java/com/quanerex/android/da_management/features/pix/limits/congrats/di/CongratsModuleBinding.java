/*
 * Factory function that takes a DependencyResolver and builds one congrats module object, chosen
 * by the index i fixed at construction. Index 0 gives the service, 1 gives the repository, and any
 * other value gives the get-congrats use case.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class CongratsModuleBinding implements Function1<DependencyResolver, Object> {

    public final PixLimitsCongratsModule module;

    public final int i;

    public CongratsModuleBinding(PixLimitsCongratsModule module, int i) {
        this.module = module;
        this.i = i;
    }

    @Override
    public final Object invoke(final DependencyResolver it) {
        switch (this.i) {
            case 0:
                return PixLimitsCongratsModule.createPixLimitsCongratsService(this.module, it);
            case 1:
                return PixLimitsCongratsModule.createPixLimitsCongratsRepository(this.module, it);
            default:
                return PixLimitsCongratsModule.createGetCongratsUseCase(this.module, it);
        }
    }
}
