/*
 * Supplies the bloc providers of SearchBlocsModule as one-argument functions. Each resolver keeps
 * the module and a variant, and invoke casts its argument to DependencyResolver and calls the
 * provider that the variant selects.
 */
package com.mercadopago.android.moneyout.features.search.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class SearchBlocsResolver implements Function1 {
    public final int variant;
    public final SearchBlocsModule module;

    public SearchBlocsResolver(SearchBlocsModule module, int variant) {
        this.variant = variant;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Variants 0, 1 and 2 select the first three providers. Any other value, for example 3 or
        // 9, falls through to the default and builds the validate search action query bloc.
        switch (this.variant) {
            case 0:
                return SearchBlocsModule.provideMepValidateSearchActionQueryBloc(this.module, (DependencyResolver) p0);
            case 1:
                return SearchBlocsModule.provideBlocSearchFactory(this.module, (DependencyResolver) p0);
            case 2:
                return SearchBlocsModule.provideCrowdingTextBloc(this.module, (DependencyResolver) p0);
            default:
                return SearchBlocsModule.provideValidateSearchActionQueryBloc(this.module, (DependencyResolver) p0);
        }
    }
}
