/*
 * Deferred factory that builds one of three injector-backed use cases when invoked, with the
 * choice fixed at construction. The module's injector field is read at each invoke, not at
 * construction, so the use case receives whatever injector the module holds at that moment.
 */
package com.quanerex.android.instore.selling.facade.di;

import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsInjectorUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolderUseCase;
import com.quanerex.android.instore.selling.facade.domain.usecase.SetErrorDiListenerUseCase;

import kotlin.jvm.functions.Function0;

/** Creates the domain use case selected by {@code index}, wired with the module's injector. */
public final class DomainUseCaseFactory implements Function0 {
    public final int index;
    public final SellingFacadeModule module;

    public DomainUseCaseFactory(SellingFacadeModule sellingFacadeModule, int i) {
        this.index = i;
        this.module = sellingFacadeModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object useCase;
        int i = this.index;
        SellingFacadeModule sellingFacadeModule = this.module;
        // Each call creates a new instance. Only 0 and 1 are matched explicitly; any other value,
        // such as 2 or -1, yields SetErrorDiListenerUseCase.
        switch (i) {
            case 0:
                useCase = new AnalyticsInjectorUseCase(sellingFacadeModule.injector);
                break;
            case 1:
                useCase = new InjectorHolderUseCase(sellingFacadeModule.injector);
                break;
            default:
                useCase = new SetErrorDiListenerUseCase(sellingFacadeModule.injector);
                break;
        }
        return useCase;
    }
}
