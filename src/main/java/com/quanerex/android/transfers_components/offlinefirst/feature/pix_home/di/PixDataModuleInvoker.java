/*
 * Adapts a PixDataModule to Kotlin Function1 callbacks. Each instance stores a module and a case
 * number fixed at construction. invoke casts its argument to DependencyResolver and forwards
 * module and resolver to the static provider chosen by that number, so one class serves fourteen
 * providers.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the {@link PixDataModule} providers, selected by {@code caseId}.
 */
public final class PixDataModuleInvoker implements Function1 {
    /**
     * Values 0 to 12 select specific providers; any other value, including negatives, reaches n.
     */
    public final int caseId;
    public final PixDataModule module;

    public PixDataModuleInvoker(PixDataModule module, int i) {
        this.caseId = i;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: caseId 9 returns PixDataModule.a(module, resolver); a non-resolver argument
        // throws ClassCastException before any provider runs.
        switch (this.caseId) {
            case 0:
                return PixDataModule.b(this.module, (DependencyResolver) obj);
            case 1:
                return PixDataModule.h(this.module, (DependencyResolver) obj);
            case 2:
                return PixDataModule.f(this.module, (DependencyResolver) obj);
            case 3:
                return PixDataModule.r(this.module, (DependencyResolver) obj);
            case 4:
                return PixDataModule.m(this.module, (DependencyResolver) obj);
            case 5:
                return PixDataModule.c(this.module, (DependencyResolver) obj);
            case 6:
                return PixDataModule.i(this.module, (DependencyResolver) obj);
            case 7:
                return PixDataModule.l(this.module, (DependencyResolver) obj);
            case 8:
                return PixDataModule.q(this.module, (DependencyResolver) obj);
            case 9:
                return PixDataModule.a(this.module, (DependencyResolver) obj);
            case 10:
                return PixDataModule.s(this.module, (DependencyResolver) obj);
            case 11:
                return PixDataModule.j(this.module, (DependencyResolver) obj);
            case 12:
                return PixDataModule.t(this.module, (DependencyResolver) obj);
            // The default also covers case 13, so n needs no case of its own.
            default:
                return PixDataModule.n(this.module, (DependencyResolver) obj);
        }
    }
}
