/*
 * Turns four static factory methods of TCOLocationSuggestionDomainModule into Kotlin Function1
 * values. The index given at construction picks the target method, and each call forwards the
 * bound module together with the argument cast to b.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain.di;

import com.quanerex.android.crab_di_android.core.resolvers.b;

import kotlin.jvm.functions.Function1;

public final class DomainModuleFunctionDispatcher implements Function1 {
    public final int $caseIndex;
    public final TCOLocationSuggestionDomainModule module;

    public DomainModuleFunctionDispatcher(TCOLocationSuggestionDomainModule tCOLocationSuggestionDomainModule, int i) {
        this.$caseIndex = i;
        this.module = tCOLocationSuggestionDomainModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0, 1 and 2 map to b, c and f in that order.
        switch (this.$caseIndex) {
            case 0:
                return TCOLocationSuggestionDomainModule.b(this.module, (b) obj);
            case 1:
                return TCOLocationSuggestionDomainModule.c(this.module, (b) obj);
            case 2:
                return TCOLocationSuggestionDomainModule.f(this.module, (b) obj);
            default:
                // Every other index, negatives included, reaches a.
                return TCOLocationSuggestionDomainModule.a(this.module, (b) obj);
        }
    }
}
