/*
 * Adapts five static factory methods of TCOLocationSuggestionDataModule to Kotlin's Function1, so
 * that one class can serve as several callbacks. The index given at construction fixes which
 * method an instance forwards to. Each call passes the bound module and the argument cast to b.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di;

import com.quanerex.android.crab_di_android.core.resolvers.b;

import kotlin.jvm.functions.Function1;

public final class ModuleFunctionDispatcher implements Function1 {
    /**
     * Fixed for the instance's lifetime, so the same object always calls the same module method.
     */
    public final int $caseIndex;
    public final TCOLocationSuggestionDataModule module;

    public ModuleFunctionDispatcher(TCOLocationSuggestionDataModule module, int i) {
        this.$caseIndex = i;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                return TCOLocationSuggestionDataModule.f(this.module, (b) obj);
            case 1:
                return TCOLocationSuggestionDataModule.g(this.module, (b) obj);
            case 2:
                return TCOLocationSuggestionDataModule.b(this.module, (b) obj);
            case 3:
                return TCOLocationSuggestionDataModule.h(this.module, (b) obj);
            // Any index other than 0 to 3, including negatives, ends up calling c.
            default:
                return TCOLocationSuggestionDataModule.c(this.module, (b) obj);
        }
    }
}
