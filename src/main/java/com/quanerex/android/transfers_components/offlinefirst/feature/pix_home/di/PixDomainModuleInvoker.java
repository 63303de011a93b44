/*
 * Function1 adapter that forwards the stored PixDomainModule and a cast DependencyResolver to one
 * of four static providers picked by the fixed caseId.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the {@link PixDomainModule} providers, selected by {@code caseId}.
 */
public final class PixDomainModuleInvoker implements Function1 {
    /**
     * Set once at construction; 0 maps to b, 1 to a, 2 to d.
     */
    public final int caseId;
    public final PixDomainModule module;

    public PixDomainModuleInvoker(PixDomainModule pixDomainModule, int i) {
        this.caseId = i;
        this.module = pixDomainModule;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return PixDomainModule.b(this.module, (DependencyResolver) obj);
            case 1:
                return PixDomainModule.a(this.module, (DependencyResolver) obj);
            case 2:
                return PixDomainModule.d(this.module, (DependencyResolver) obj);
            // Covers caseId 3 and any value outside 0 to 2, including negatives; for example,
            // caseId 7 calls c.
            default:
                return PixDomainModule.c(this.module, (DependencyResolver) obj);
        }
    }
}
