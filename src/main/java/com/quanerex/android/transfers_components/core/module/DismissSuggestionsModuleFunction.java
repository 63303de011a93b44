/*
 * Adapts DismissSuggestionsComponentModule factory lambdas to one Function1 that takes a
 * DependencyResolver. The int passed at construction decides which lambda every invoke call runs,
 * so one class serves both the repository and the use case factory.
 */
package com.quanerex.android.transfers_components.core.module;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;
import kotlin.jvm.functions.Function1;

public final class DismissSuggestionsModuleFunction implements Function1 {
    /**
     * 0 selects createRepository$lambda$0, and any other value, not only 1, selects
     * createUseCase$lambda$1.
     */
    public final int $r8$classId;
    public final DismissSuggestionsComponentModule module;

    public DismissSuggestionsModuleFunction(DismissSuggestionsComponentModule dismissSuggestionsComponentModule, int i) {
        this.$r8$classId = i;
        this.module = dismissSuggestionsComponentModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        DismissSuggestionsComponentModule dismissSuggestionsComponentModule = this.module;
        // Anything that is not a DependencyResolver fails here with ClassCastException before
        // either lambda runs.
        DependencyResolver resolver = (DependencyResolver) obj;
        switch (i) {
            case 0:
                return DismissSuggestionsComponentModule.createRepository$lambda$0(dismissSuggestionsComponentModule, resolver);
            default:
                return DismissSuggestionsComponentModule.createUseCase$lambda$1(dismissSuggestionsComponentModule, resolver);
        }
    }
}
