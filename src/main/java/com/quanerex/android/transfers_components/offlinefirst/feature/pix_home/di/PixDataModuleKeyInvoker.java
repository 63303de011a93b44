/*
 * Function1 adapter like the unkeyed invoker, but it also carries a string key that it passes,
 * with the module and the cast resolver, to PixDataModule.u or v.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the keyed {@link PixDataModule} providers, selected by {@code caseId}.
 */
public final class PixDataModuleKeyInvoker implements Function1 {
    public final int caseId;
    public final PixDataModule module;
    /**
     * Forwarded unchanged to the provider; no null check is made here.
     */
    public final String key;

    public PixDataModuleKeyInvoker(PixDataModule module, String str, int i) {
        this.caseId = i;
        this.module = module;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        PixDataModule pixDataModule = this.module;
        String str = this.key;
        DependencyResolver dependencyResolver = (DependencyResolver) obj;
        switch (i) {
            case 0:
                return PixDataModule.u(pixDataModule, str, dependencyResolver);
            // Case 0 calls u; every other caseId, not just 1, calls v.
            default:
                return PixDataModule.v(pixDataModule, str, dependencyResolver);
        }
    }
}
