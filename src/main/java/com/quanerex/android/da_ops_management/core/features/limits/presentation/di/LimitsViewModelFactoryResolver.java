/*
 * Adapts two view-model factory builders to Function1, so each can be called later with a
 * DependencyResolver. Both builders get the same saved-state owner and domain repository, captured
 * at construction. Index 0 picks the dashboard factory module and any other index picks the setup
 * presentation module.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di;

import androidx.savedstate.SavedStateRegistryOwner;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository;

import kotlin.jvm.functions.Function1;

public final class LimitsViewModelFactoryResolver implements Function1 {

    public final int index;
    public final SavedStateRegistryOwner owner;
    public final LimitsDomainRepository domainRepository;

    public LimitsViewModelFactoryResolver(SavedStateRegistryOwner savedStateRegistryOwner, LimitsDomainRepository limitsDomainRepository, int i) {
        this.index = i;
        this.owner = savedStateRegistryOwner;
        this.domainRepository = limitsDomainRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The argument must be a DependencyResolver, or the cast throws ClassCastException
                // before any factory is built.
                DependencyResolver resolver = (DependencyResolver) obj;
                return LimitsDashBoardViewModelFactoryModule.createViewModelFactory(this.owner, this.domainRepository, resolver);
            default:
                DependencyResolver resolver2 = (DependencyResolver) obj;
                return LimitsSetupPresentationModule.createViewModelFactory(this.owner, this.domainRepository, resolver2);
        }
    }
}
